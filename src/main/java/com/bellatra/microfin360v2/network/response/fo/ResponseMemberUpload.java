/*
 * Member upload reply that extends ResponseUpload and adds the list of RESTNewMember entries from
 * member_list. It does not extend BaseResponse directly.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTNewMember;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMemberUpload extends ResponseUpload {

    @SerializedName("member_list")
    private List<RESTNewMember> memberList;

    public List<RESTNewMember> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<RESTNewMember> memberList) {
        this.memberList = memberList;
    }
}
