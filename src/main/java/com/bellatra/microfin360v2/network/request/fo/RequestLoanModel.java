/*
 * Sends loan transactions and loan proposals together in one body, under loan_transactions and
 * loan_proposals, each as a JSON array.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanProposal;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanTransaction;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for loan transactions request.
 *
 */

public class RequestLoanModel {
    @SerializedName("loan_transactions")
    private List<RESTLoanTransaction> loanTransactionList;

    /**
     * Independent of the transaction list; either list may be set alone, and with Gson's default
     * settings an unset one is omitted from the body.
     */
    @SerializedName("loan_proposals")
    private List<RESTLoanProposal> restLoanProposalList;

    public List<RESTLoanTransaction> getLoanTransactionList() {
        return loanTransactionList;
    }

    public void setLoanTransactionList(List<RESTLoanTransaction> loanTransactionList) {
        this.loanTransactionList = loanTransactionList;
    }

    public List<RESTLoanProposal> getRestLoanProposalList() {
        return restLoanProposalList;
    }

    public void setRestLoanProposalList(List<RESTLoanProposal> restLoanProposalList) {
        this.restLoanProposalList = restLoanProposalList;
    }
}
