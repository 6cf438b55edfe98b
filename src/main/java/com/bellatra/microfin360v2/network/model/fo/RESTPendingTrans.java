/*
 * Holds a response with two lists side by side, one from the JSON array under "deposit" and one
 * from the array under "transaction", which Gson maps into lists of RESTDeposit and
 * RESTLoanTransaction.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RESTPendingTrans {

    /**
     * Stays null, not empty, when the JSON has no "deposit" key, so callers must check before
     * iterating; the getter returns this same list object.
     */
    @SerializedName("deposit")
    private List<RESTDeposit> depositList;

    @SerializedName("transaction")
    private List<RESTLoanTransaction> loanTransactionList;

    public List<RESTDeposit> getDepositList() {
        return depositList;
    }

    public void setDepositList(List<RESTDeposit> depositList) {
        this.depositList = depositList;
    }

    public List<RESTLoanTransaction> getLoanTransactionList() {
        return loanTransactionList;
    }

    public void setLoanTransactionList(List<RESTLoanTransaction> loanTransactionList) {
        this.loanTransactionList = loanTransactionList;
    }
}
