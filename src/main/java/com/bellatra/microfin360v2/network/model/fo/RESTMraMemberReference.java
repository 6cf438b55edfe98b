/*
 * Holds one reference person of an MRA member as JSON is mapped to and from Java. Gson binds each
 * field to the snake_case key in its @SerializedName, and the getter and setter pairs let the same
 * object be read or filled in code.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Reference person of an MRA member.
 */
public class RESTMraMemberReference {

    /**
     * Stays 0 when the JSON has no id key.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("ref_name")
    private String refName;
    @SerializedName("ref_designation")
    private String refDesignation;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public String getRefDesignation() {
        return refDesignation;
    }

    public void setRefDesignation(String refDesignation) {
        this.refDesignation = refDesignation;
    }
}
