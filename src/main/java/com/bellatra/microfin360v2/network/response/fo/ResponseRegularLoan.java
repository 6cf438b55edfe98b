/*
 * Gson binds one reply into two lists: loan products from "loan_product" and regular loan
 * transactions from "loan_transaction". These keys match the one-time loan reply, but the
 * transactions here are RESTRegularLoan items.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanProducts;
import com.bellatra.microfin360v2.network.model.fo.RESTRegularLoan;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseRegularLoan extends BaseResponse {

    /**
     * Package-private with no initializer, so absent keys leave null for callers in this package
     * too.
     */
    @SerializedName("loan_product")
    List<RESTLoanProducts> productsList;

    @SerializedName("loan_transaction")
    List<RESTRegularLoan> transactionList;

    public List<RESTLoanProducts> getProductsList() {
        return productsList;
    }

    public void setProductsList(List<RESTLoanProducts> productsList) {
        this.productsList = productsList;
    }

    public List<RESTRegularLoan> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<RESTRegularLoan> transactionList) {
        this.transactionList = transactionList;
    }
}
