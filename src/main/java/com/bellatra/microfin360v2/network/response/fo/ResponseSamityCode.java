/*
 * Gson reads one string from "samity_code" into samityCode, and it stays null when the reply lacks
 * that key.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseSamityCode extends BaseResponse {
    @SerializedName("samity_code")
    private String samityCode;

    public String getSamityCode() {
        return samityCode;
    }

    public void setSamityCode(String samityCode) {
        this.samityCode = samityCode;
    }
}
