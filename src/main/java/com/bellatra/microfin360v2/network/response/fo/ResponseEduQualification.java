/*
 * Response listing educational qualifications from the educational_qualifications array, each
 * becoming a RESTEducationalQualification. A missing key leaves the list null, so a caller must
 * check it before iterating.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTEducationalQualification;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseEduQualification extends BaseResponse {
    @SerializedName("educational_qualifications")
    private List<RESTEducationalQualification> qualificationList;

    public List<RESTEducationalQualification> getQualificationList() {
        return qualificationList;
    }

    public void setQualificationList(List<RESTEducationalQualification> qualificationList) {
        this.qualificationList = qualificationList;
    }
}
