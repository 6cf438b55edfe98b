/*
 * Response bundling loan data in one payload: the loans plus lookup lists of products, purposes,
 * purpose categories and per-product interest rates. Each list maps to its own JSON array key and
 * Gson fills them independently. A reply may therefore carry any subset of the lists, and the ones
 * left out stay null. The class holds no links between the lists.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoan;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanProduct;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanProductInterestRates;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanPurpose;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanPurposeCategory;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLoan extends BaseResponse {

    @SerializedName("loan_list")
    private List<RESTLoan> loanList;

    /**
     * Products here use RESTLoanProduct, a different model from the RESTLoanProducts list that
     * ResponseLoanProductByMember returns.
     */
    @SerializedName("loan_products")
    private List<RESTLoanProduct> loanProductList;

    @SerializedName("loan_purposes")
    private List<RESTLoanPurpose> loanPurposeList;

    @SerializedName("loan_purpose_categories")
    private List<RESTLoanPurposeCategory> loanPurposeCategoryList;

    /**
     * This field's name lacks the List suffix its siblings use, but it is still a list read from
     * the loan_product_interest_rates array.
     */
    @SerializedName("loan_product_interest_rates")
    private List<RESTLoanProductInterestRates> loanProductInterestRates;

    public List<RESTLoan> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<RESTLoan> loanList) {
        this.loanList = loanList;
    }

    public List<RESTLoanProduct> getLoanProductList() {
        return loanProductList;
    }

    public void setLoanProductList(List<RESTLoanProduct> loanProductList) {
        this.loanProductList = loanProductList;
    }

    public List<RESTLoanPurpose> getLoanPurposeList() {
        return loanPurposeList;
    }

    public void setLoanPurposeList(List<RESTLoanPurpose> loanPurposeList) {
        this.loanPurposeList = loanPurposeList;
    }

    public List<RESTLoanPurposeCategory> getLoanPurposeCategoryList() {
        return loanPurposeCategoryList;
    }

    public void setLoanPurposeCategoryList(List<RESTLoanPurposeCategory> loanPurposeCategoryList) {
        this.loanPurposeCategoryList = loanPurposeCategoryList;
    }

    public List<RESTLoanProductInterestRates> getLoanProductInterestRates() {
        return loanProductInterestRates;
    }

    public void setLoanProductInterestRates(List<RESTLoanProductInterestRates> loanProductInterestRates) {
        this.loanProductInterestRates = loanProductInterestRates;
    }
}
