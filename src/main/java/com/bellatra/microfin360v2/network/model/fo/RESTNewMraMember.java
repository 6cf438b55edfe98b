package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Server id and code given to a saved MRA member; nothing reads it yet.
 */
public class RESTNewMraMember {

    @SerializedName("id")
    private int id;
    @SerializedName("original_id")
    private int originalId;
    @SerializedName("code")
    private String code;
}
