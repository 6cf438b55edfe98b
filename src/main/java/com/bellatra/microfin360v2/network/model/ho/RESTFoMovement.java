/*
 * Holds one field officer check-in: the officer's name and code, the branch, the position, and the
 * check-in and check-out times, all read through getters only.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

/**
 * One check-in of a field officer with its place.
 */
public class RESTFoMovement {

    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("branch_name")
    private String branchName;
    @SerializedName("branch_code")
    private String branchCode;
    /**
     * Coordinates are doubles here, unlike the String lat and lng of RESTSamity, so they need no
     * parsing; a missing key leaves 0.0.
     */
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * Both times stay as the server's text; checkOutTime is null when the JSON lacks its key.
     */
    @SerializedName("check_in_time")
    private String checkInTime;
    @SerializedName("check_out_time")
    private String checkOutTime;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }
}
