package com.bellatra.microfin360v2.network.response;

import com.google.gson.annotations.SerializedName;

/**
 * Status code and message that every answer of the server carries in its body.
 */
public class BaseResponse {

    @SerializedName("status_code")
    private int statusCode;
    @SerializedName("message")
    private String message;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
