/*
 * Holds one employee with an id, name and code, filled by Gson from the @SerializedName keys and
 * read through getters only.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

/**
 * Employee (field officer) of the head-office filter lists.
 */
public class RESTEmployee {

    /**
     * Stays 0 if the key is missing.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
