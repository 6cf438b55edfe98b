/*
 * Gson reads a single string from "single_string": a JSON number or boolean there is kept as its
 * text, and an absent key leaves null.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseSingleString extends BaseResponse {
    @SerializedName("single_string")
    private String singleString;

    public String getSingleString() {
        return singleString;
    }

    public void setSingleString(String singleString) {
        this.singleString = singleString;
    }
}
