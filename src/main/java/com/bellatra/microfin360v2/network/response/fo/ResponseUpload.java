/*
 * Carries the result of an upload call: the inherited BaseResponse fields plus a list of per-item
 * errors that Gson reads from the errors key.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseUpload extends BaseResponse {

    /**
     * Null when the reply has no errors key at all.
     */
    @SerializedName("errors")
    private List<RESTUploadError> uploadErrorList;

    public List<RESTUploadError> getUploadErrorList() {
        return uploadErrorList;
    }

    public void setUploadErrorList(List<RESTUploadError> uploadErrorList) {
        this.uploadErrorList = uploadErrorList;
    }
}
