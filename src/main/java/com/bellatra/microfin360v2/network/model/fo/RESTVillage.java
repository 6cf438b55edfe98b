/*
 * Maps one village between JSON and Java, with its name and the id of the union or ward it lies
 * in.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Village of the member address lists.
 */
public class RESTVillage {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    /**
     * Stays 0 if the key is missing; the getter and setter keep the underscore spelling, as in
     * getUnion_or_ward_id.
     */
    @SerializedName("union_or_ward_id")
    private int union_or_ward_id;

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

    public int getUnion_or_ward_id() {
        return union_or_ward_id;
    }

    public void setUnion_or_ward_id(int union_or_ward_id) {
        this.union_or_ward_id = union_or_ward_id;
    }
}
