/*
 * Gathers one branch's daily data in a single BaseResponse. It holds a branch-level daily record
 * under branch_wise plus per-product loan and savings lists under loan_product_wise and
 * saving_product_wise. Gson fills all three from one JSON object, and callers read each part
 * through its getter.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RESTMisDailyBranchWiseResponse extends BaseResponse {

    /**
     * This is a single object, not a list. A response without branch_wise leaves it null, so
     * callers must check before use.
     */
    @SerializedName("branch_wise")
    private RESTMisBranchWiseDailyInfo branchWiseDailyInfo;

    /**
     * Gson runs the implicit constructor, so a missing array keeps the empty ArrayList and a loop
     * over it simply does nothing. An explicit JSON null replaces the list with null.
     */
    @SerializedName("loan_product_wise")
    private List<RESTMisComponentWiseDailyLoans> componentWiseDailyLoansList = new ArrayList<>();

    /**
     * This list is filled from saving_product_wise under the same rules as the loan list: it stays
     * empty when the key is absent and becomes null on an explicit JSON null.
     */
    @SerializedName("saving_product_wise")
    private List<RESTMisComponentWiseDailySavings> componentWiseDailySavingsList = new ArrayList<>();

    public RESTMisBranchWiseDailyInfo getBranchWiseDailyInfo() {
        return branchWiseDailyInfo;
    }

    public void setBranchWiseDailyInfo(RESTMisBranchWiseDailyInfo branchWiseDailyInfo) {
        this.branchWiseDailyInfo = branchWiseDailyInfo;
    }

    public List<RESTMisComponentWiseDailyLoans> getComponentWiseDailyLoansList() {
        return componentWiseDailyLoansList;
    }

    public void setComponentWiseDailyLoansList(List<RESTMisComponentWiseDailyLoans> componentWiseDailyLoansList) {
        this.componentWiseDailyLoansList = componentWiseDailyLoansList;
    }

    public List<RESTMisComponentWiseDailySavings> getComponentWiseDailySavingsList() {
        return componentWiseDailySavingsList;
    }

    public void setComponentWiseDailySavingsList(List<RESTMisComponentWiseDailySavings> componentWiseDailySavingsList) {
        this.componentWiseDailySavingsList = componentWiseDailySavingsList;
    }
}
