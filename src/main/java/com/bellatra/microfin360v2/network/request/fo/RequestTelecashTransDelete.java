/*
 * Sends two lists of integer ids, under saving_ids and loan_ids, to delete telecash transactions
 * that are not yet final.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for delete temp telecash trans request.
 *
 */

public class RequestTelecashTransDelete {
    /**
     * The field is named for deposits, but its JSON key is saving_ids.
     */
    @SerializedName("saving_ids")
    private List<Integer> depositIdsList;

    /**
     * Boxed Integers, so a null element is allowed in the list and is written as null in the
     * array.
     */
    @SerializedName("loan_ids")
    private List<Integer> loanIdsList;

    public List<Integer> getDepositIdsList() {
        return depositIdsList;
    }

    public void setDepositIdsList(List<Integer> depositIdsList) {
        this.depositIdsList = depositIdsList;
    }

    public List<Integer> getLoanIdsList() {
        return loanIdsList;
    }

    public void setLoanIdsList(List<Integer> loanIdsList) {
        this.loanIdsList = loanIdsList;
    }
}
