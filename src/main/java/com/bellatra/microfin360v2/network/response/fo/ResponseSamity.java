/*
 * Adds the samity list to the status code and message inherited from BaseResponse.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSamity;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Samity list of a field officer.
 */
public class ResponseSamity extends BaseResponse {

    /**
     * Null, not an empty list, when the JSON has no samity_list key.
     */
    @SerializedName("samity_list")
    private List<RESTSamity> samityList;

    public List<RESTSamity> getSamityList() {
        return samityList;
    }
}
