/*
 * Holds a district's id, name and division_id as read by Gson. It has both getters and setters, so
 * instances can also be built or changed field by field.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * District of the member address lists.
 */
public class RESTDistrict {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * The field keeps the JSON key's underscore, giving the accessors getDivision_id and
     * setDivision_id.
     */
    @SerializedName("division_id")
    private int division_id;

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

    public int getDivision_id() {
        return division_id;
    }

    public void setDivision_id(int division_id) {
        this.division_id = division_id;
    }
}
