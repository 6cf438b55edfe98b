/*
 * Gson reads a samity-save reply: the saved samity object comes from "samity" and a list of upload
 * errors from "errors", next to the BaseResponse fields.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSamity;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseNewSamity extends BaseResponse {

    @SerializedName("samity")
    private RESTSamity restSamity;

    /**
     * Stays null when the key is absent, so callers need a null check before looping.
     */
    @SerializedName("errors")
    private List<RESTUploadError> uploadErrorList;

    public RESTSamity getRestSamity() {
        return restSamity;
    }

    public void setRestSamity(RESTSamity restSamity) {
        this.restSamity = restSamity;
    }

    public List<RESTUploadError> getUploadErrorList() {
        return uploadErrorList;
    }

    public void setUploadErrorList(List<RESTUploadError> uploadErrorList) {
        this.uploadErrorList = uploadErrorList;
    }

}
