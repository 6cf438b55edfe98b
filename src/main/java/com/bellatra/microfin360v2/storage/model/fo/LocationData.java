/*
 * Holds one location entry as plain fields that are set and read back unchanged, with DBFlow's
 * BaseModel supplying save, update and delete.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `LocationData` table (columns as in LocationData_Table); the database gives a new row its id.
 */
public class LocationData extends BaseModel {
    private int id;
    /**
     * An int that the class does not check; it reads 0 until set.
     */
    private int foId;
    private int branchId;
    /**
     * lat and lng are Strings, so no numeric range is enforced and nothing is parsed here.
     */
    private String lat;
    private String lng;
    /**
     * checkInTime and checkOutTime are independent Strings; the class does not order them, and
     * either may stay null.
     */
    private String checkInTime;
    private String checkOutTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getFoId() {
        return foId;
    }

    public void setFoId(int foId) {
        this.foId = foId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public String getCheckOutTime() {
        return checkOutTime;
    }

    public void setCheckOutTime(String checkOutTime) {
        this.checkOutTime = checkOutTime;
    }
}
