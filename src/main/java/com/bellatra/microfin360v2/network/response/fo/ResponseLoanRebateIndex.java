/*
 * Response listing loan rebates from the rebate array as RESTLoanRebate objects. The list stays
 * null if the key is absent, and each entry is mapped by that model's own field names.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanRebate;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLoanRebateIndex extends BaseResponse {

    @SerializedName("rebate")
    private List<RESTLoanRebate> loanRebateList;

    public List<RESTLoanRebate> getLoanRebateList() {
        return loanRebateList;
    }

    public void setLoanRebateList(List<RESTLoanRebate> loanRebateList) {
        this.loanRebateList = loanRebateList;
    }
}
