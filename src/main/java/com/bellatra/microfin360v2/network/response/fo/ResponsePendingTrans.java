/*
 * Gson reads two lists of integer ids from one reply: "transaction" fills loansIdsList and
 * "deposit" fills savingsIdsList.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponsePendingTrans extends BaseResponse {

    /**
     * A JSON null inside either array becomes a null Integer, which throws if it is unboxed to
     * int.
     */
    @SerializedName("transaction")
    private List<Integer> loansIdsList;

    @SerializedName("deposit")
    private List<Integer> savingsIdsList;

    public List<Integer> getSavingsIdsList() {
        return savingsIdsList;
    }

    public void setSavingsIdsList(List<Integer> savingsIdsList) {
        this.savingsIdsList = savingsIdsList;
    }

    public List<Integer> getLoansIdsList() {
        return loansIdsList;
    }

    public void setLoansIdsList(List<Integer> loansIdsList) {
        this.loansIdsList = loansIdsList;
    }
}
