/*
 * Response carrying the bank head list from the bank_heads array. The list is null if the key is
 * absent and empty if the array is empty.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTBankHeads;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBankHead extends BaseResponse {
    @SerializedName("bank_heads")
    private List<RESTBankHeads> bankHeads;

    public List<RESTBankHeads> getBankHeads() {
        return bankHeads;
    }

    public void setBankHeads(List<RESTBankHeads> bankHeads) {
        this.bankHeads = bankHeads;
    }
}
