/*
 * Gson binds a member-save reply into this object: an int id, a list of validation errors under
 * the "errors" key and a list of members, alongside whatever BaseResponse maps. Only Gson or the
 * setters set these fields, and nothing here checks them.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMraMemberValidation;
import com.bellatra.microfin360v2.network.model.fo.RESTNewMraMember;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMraMemeberSave extends BaseResponse {
    /**
     * A missing "id" key leaves 0.
     */
    @SerializedName("id")
    private int id;

    /**
     * When "errors" is absent this stays null rather than empty, so check it before iterating.
     */
    @SerializedName("errors")
    private List<RESTMraMemberValidation> memberValidationList;

    @SerializedName("member_list")
    private List<RESTNewMraMember> member_list;

    public List<RESTNewMraMember> getMember_list() {
        return member_list;
    }

    public void setMember_list(List<RESTNewMraMember> member_list) {
        this.member_list = member_list;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<RESTMraMemberValidation> getMemberValidationList() {
        return memberValidationList;
    }

    public void setMemberValidationList(List<RESTMraMemberValidation> memberValidationList) {
        this.memberValidationList = memberValidationList;
    }
}
