/*
 * Holds one upazila through setters. district_id is a plain int rather than an object link, so
 * finding the district means matching this number against a district's id.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * An upazila (thana), under a district (district_id).
 */
public class Upazila {
    private int id;
    private String name;
    private int district_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }
}
