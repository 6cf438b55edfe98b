/*
 * Response holding one RESTOneTimeLoanInfo read from loan_schedules. It uses the same key as the
 * closing and regular variants but a different model, so each call must be parsed with its
 * matching class.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTOneTimeLoanInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResponseMemberOneTimeLoanInfo extends BaseResponse {

    @SerializedName("loan_schedules")
    private RESTOneTimeLoanInfo loanInfo;

    public RESTOneTimeLoanInfo getLoanInfo() {
        return loanInfo;
    }

    public void setLoanInfo(RESTOneTimeLoanInfo loanInfo) {
        this.loanInfo = loanInfo;
    }
}
