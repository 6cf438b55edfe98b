package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Server id and code given to an uploaded member; originalId is the id sent.
 */
public class RESTNewMember {

    @SerializedName("id")
    private int id;
    @SerializedName("original_id")
    private int originalId;
    @SerializedName("code")
    private String code;

    public int getId() {
        return id;
    }

    public int getOriginalId() {
        return originalId;
    }

    public String getCode() {
        return code;
    }
}
