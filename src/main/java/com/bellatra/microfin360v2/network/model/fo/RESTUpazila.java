/*
 * Maps one upazila between JSON and Java, with its name and the id of its district.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Upazila (thana) of the member address lists.
 */
public class RESTUpazila {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Stays 0 if the JSON has no district_id key; the getter and setter keep the underscore
     * spelling of the field.
     */
    @SerializedName("district_id")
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
