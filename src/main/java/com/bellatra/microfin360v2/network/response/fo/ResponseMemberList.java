/*
 * Response listing members from the members array as RESTAutoMember objects.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTAutoMember;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseMemberList extends BaseResponse {

    /**
     * Starts empty, so without a members key it stays empty rather than null; an explicit JSON
     * null still replaces it with null.
     */
    @SerializedName("members")
    private List<RESTAutoMember> members = new ArrayList<>();

    public List<RESTAutoMember> getMembers() {
        return members;
    }

    public void setMembers(List<RESTAutoMember> members) {
        this.members = members;
    }
}
