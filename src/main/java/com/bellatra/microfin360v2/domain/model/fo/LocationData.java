/*
 * Stores one field officer's location record in seven fields, each filled only through a
 * constructor. Coordinates and both times are kept as strings, so no parsing or format check
 * happens here. After construction, only the check-out time can change.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A field officer's check-in, and later check-out, with where he was.
 */
public class LocationData {
    private int id;
    private int foId;
    private int branchId;
    private String lat;
    private String lng;
    private String checkInTime;
    private String checkOutTime;

    public LocationData(int id, int foId, int branchId, String lat, String lng, String checkInTime, String checkOutTime) {
        this.id = id;
        this.foId = foId;
        this.branchId = branchId;
        this.lat = lat;
        this.lng = lng;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
    }

    /**
     * Leaves id at the int default of 0, so getId returns 0 for any object built this way.
     */
    public LocationData(int foId, int branchId, String lat, String lng, String checkInTime, String checkOutTime) {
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

    /**
     * The only setter, so a record can be built with one check-out value and given another later.
     */
    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }
}
