/*
 * Holds a bank head's id, name and code as read by Gson from the keys named in each
 * @SerializedName, with getters only.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Bank head read with the saving data.
 */
public class RESTBankHeads {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;

    /**
     * With no no-argument constructor, Gson creates instances without running this one.
     */
    public RESTBankHeads(int id, String name, String code) {
        this.id = id;
        this.name = name;
        this.code = code;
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
}
