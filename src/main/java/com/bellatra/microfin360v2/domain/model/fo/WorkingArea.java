/*
 * Holds one working area with five values fixed by the constructor and read through getters; there
 * are no setters. The village, thana and district are carried as names, not ids, so nothing here
 * can link them back to Village, Upazila or district objects.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A working area (village, thana, district) a samity can be placed in.
 */
public class WorkingArea {
    private int id;
    private String name;
    private String villageName;
    private String thanaName;
    private String districtName;

    public WorkingArea(int id, String name, String villageName, String thanaName, String districtName) {
        this.id = id;
        this.name = name;
        this.villageName = villageName;
        this.thanaName = thanaName;
        this.districtName = districtName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVillageName() {
        return villageName;
    }

    public String getThanaName() {
        return thanaName;
    }

    public String getDistrictName() {
        return districtName;
    }
}
