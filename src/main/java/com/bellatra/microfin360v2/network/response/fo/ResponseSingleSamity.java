/*
 * Gson reads one samity object from "samity" as a RESTNewSamity, while the new-samity reply types
 * the same key as a RESTSamity.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTNewSamity;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseSingleSamity extends BaseResponse {

    @SerializedName("samity")
    private RESTNewSamity samity;

    public RESTNewSamity getSamity() {
        return samity;
    }

    public void setSamity(RESTNewSamity samity) {
        this.samity = samity;
    }
}
