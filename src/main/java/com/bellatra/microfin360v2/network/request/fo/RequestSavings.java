/*
 * Sends savings deposits and withdrawals together in one body, under saving_deposits and
 * saving_withdraws.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTDeposit;
import com.bellatra.microfin360v2.network.model.fo.RESTWithdraw;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for savings transactions request.
 *
 */

public class RequestSavings {
    @SerializedName("saving_deposits")
    private List<RESTDeposit> depositList;

    /**
     * Either list may be left unset; with Gson's default settings an unset one is left out of the
     * body.
     */
    @SerializedName("saving_withdraws")
    private List<RESTWithdraw> withdrawList;

    public List<RESTDeposit> getDepositList() {
        return depositList;
    }

    public void setDepositList(List<RESTDeposit> depositList) {
        this.depositList = depositList;
    }

    public List<RESTWithdraw> getWithdrawList() {
        return withdrawList;
    }

    public void setWithdrawList(List<RESTWithdraw> withdrawList) {
        this.withdrawList = withdrawList;
    }
}
