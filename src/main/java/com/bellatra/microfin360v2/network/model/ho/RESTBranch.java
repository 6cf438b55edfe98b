/*
 * Holds one branch of the head-office lists, set through the constructor and read through getters
 * only.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Branch of the head-office lists.
 */
public class RESTBranch {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    /**
     * Gson parses this into a java.util.Date; a missing key leaves it null, so callers that format
     * it must check for null first.
     */
    @SerializedName("last_updated")
    private Date lastUpdated;

    public RESTBranch(int id, String name, String code, Date lastUpdated) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.lastUpdated = lastUpdated;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Hands out the stored mutable Date, so changes made by the caller reach this object.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }
}
