/*
 * Response listing members from the member_list array as RESTMember objects, the same model
 * RequestUploadMember sends under members. The list is null when the key is missing.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMember;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMember extends BaseResponse {

    @SerializedName("member_list")
    private List<RESTMember> memberList;

    public List<RESTMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<RESTMember> memberList) {
        this.memberList = memberList;
    }
}
