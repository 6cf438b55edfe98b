/*
 * Response with the list of dues read from the due array. The singular key maps to a list field,
 * so the server must send an array there.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTDue;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseDue extends BaseResponse {

    @SerializedName("due")
    private List<RESTDue> dueList;

    public List<RESTDue> getDueList() {
        return dueList;
    }

    public void setDueList(List<RESTDue> dueList) {
        this.dueList = dueList;
    }
}
