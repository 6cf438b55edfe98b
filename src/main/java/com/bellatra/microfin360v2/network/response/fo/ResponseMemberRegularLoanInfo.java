/*
 * Response holding one RESTRegularLoanInfo from loan_schedules. The key matches the one-time and
 * closing variants, so only the response class chosen by the caller decides which model is built.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTRegularLoanInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseMemberRegularLoanInfo extends BaseResponse {

    @SerializedName("loan_schedules")
    private RESTRegularLoanInfo loanInfo;

    public RESTRegularLoanInfo getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(RESTRegularLoanInfo loanInfo) {
        this.loanInfo = loanInfo;
    }
}
