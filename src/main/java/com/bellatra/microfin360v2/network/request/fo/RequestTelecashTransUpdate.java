/*
 * Request body that Gson serializes for a Telecash transaction update. It pairs the saving and
 * loan record ids with one reference string under the keys saving_ids, loan_ids and ref.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestTelecashTransUpdate {
    /**
     * Ids are boxed Integers in a list. With Gson's default settings a null list is left out of
     * the JSON and an empty list is sent as [].
     */
    @SerializedName("saving_ids")
    private List<Integer> depositIdsList;

    @SerializedName("loan_ids")
    private List<Integer> loanIdsList;

    @SerializedName("ref")
    private String referance;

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

    public String getReferance() {
        return referance;
    }

    public void setReferance(String referance) {
        this.referance = referance;
    }
}
