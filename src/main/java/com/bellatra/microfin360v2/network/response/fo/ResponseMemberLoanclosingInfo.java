/*
 * Response holding a loan's closing information as a single RESTLoanClosingInfo read from
 * loan_schedules. The plural key maps to one object, so the server must send an object there.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanClosingInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseMemberLoanclosingInfo extends BaseResponse {

    @SerializedName("loan_schedules")
    private RESTLoanClosingInfo loanInfo;

    public RESTLoanClosingInfo getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(RESTLoanClosingInfo loanInfo) {
        this.loanInfo = loanInfo;
    }
}
