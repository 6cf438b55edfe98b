/*
 * Response listing loan products read from the loan_product array. The key is singular but the
 * field is a list of RESTLoanProducts, so an array is required.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanProducts;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLoanProductByMember extends BaseResponse {

    @SerializedName("loan_product")
    private List<RESTLoanProducts> loanProductsList;

    public List<RESTLoanProducts> getLoanProductsList() {
        return loanProductsList;
    }

    public void setLoanProductsList(List<RESTLoanProducts> loanProductsList) {
        this.loanProductsList = loanProductsList;
    }
}
