/*
 * Gson binds one reply into two separate lists: loan products from "loan_product" and one-time
 * loan transactions from "loan_transaction".
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanProducts;
import com.bellatra.microfin360v2.network.model.fo.RESTOneTimeLoan;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOneTimerLoan extends BaseResponse {

    /**
     * Both lists are package-private, so classes in this package can read them without the
     * getters, and a missing key leaves a list null.
     */
    @SerializedName("loan_product")
    List<RESTLoanProducts> productsList;

    @SerializedName("loan_transaction")
    List<RESTOneTimeLoan> transactionList;

    public List<RESTLoanProducts> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<RESTLoanProducts> productsList) {
        this.productsList = productsList;
    }

    public List<RESTOneTimeLoan> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<RESTOneTimeLoan> transactionList) {
        this.transactionList = transactionList;
    }
}
