/*
 * Records one field officer's visit: who made it (name, code), which branch (name, code), the
 * point as latitude and longitude, and the check-in and check-out times. All values are fixed by
 * the constructor and exposed only through getters.
 */
package com.bellatra.microfin360v2.domain.model.ho;

/**
 * Where a field officer checked in and out.
 */
public class FoMovement {
    private String name;
    private String code;
    private String branchName;
    private String branchCode;
    private double latitude;
    private double longitude;
    /**
     * Both times are kept as text exactly as given, and FoMovementModelConverter passes the
     * server's strings through unchanged. Nothing here parses or compares them.
     */
    private String checkInTime;
    private String checkOutTime;

    public FoMovement(String name, String code, String branchName, String branchCode, double latitude, double longitude, String checkInTime, String checkOutTime) {
        this.name = name;
        this.code = code;
        this.branchName = branchName;
        this.branchCode = branchCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.checkInTime = checkInTime;
        this.checkOutTime = checkOutTime;
    }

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
