/*
 * Response listing admitted members, read by Gson from the members array into RESTMraMember
 * objects on top of whatever BaseResponse holds.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMraMember;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAdmittedMember extends BaseResponse {

    /**
     * Null when the response has no members key.
     */
    @SerializedName("members")
    private List<RESTMraMember> restMraMemberList;

    public List<RESTMraMember> getRestMraMemberList() {
        return restMraMemberList;
    }

    public void setRestMraMemberList(List<RESTMraMember> restMraMemberList) {
        this.restMraMemberList = restMraMemberList;
    }
}
