/*
 * Stores one location record that is built once through its constructor and read through getters,
 * with each field mapped to a JSON key by Gson.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Check-in and check-out of a field officer, uploaded under "fo_movements".
 */
public class RESTLocationData {

    @SerializedName("id")
    private int id;
    @SerializedName("fo_id")
    private int foId;
    @SerializedName("branch_id")
    private int branchId;
    /**
     * Coordinates are kept as strings, so text such as "12.3456" passes through unchanged with no
     * parsing or rounding. A non-numeric value is not rejected here.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lng")
    private String lng;
    /**
     * Both times are plain strings. Nothing checks their format or that check-out comes after
     * check-in.
     */
    @SerializedName("check_in_time")
    private String checkInTime;
    @SerializedName("check_out_time")
    private String checkOutTime;

    public RESTLocationData(int id, int foId, int branchId, String lat, String lng, String checkInTime, String checkOutTime) {
        this.id = id;
        this.foId = foId;
        this.branchId = branchId;
        this.lat = lat;
        this.lng = lng;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
    }

    public int getId() {
        return id;
    }

    public int getFoId() {
        return foId;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }
}
