package com.bellatra.microfin360v2.network.response.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the mobile money gateway; status is the gateway's own code.
 */
public class ResponseTelecashRepayment {

    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    @SerializedName("referance_id")
    private String referanceId;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getReferanceId() {
        return referanceId;
    }
}
