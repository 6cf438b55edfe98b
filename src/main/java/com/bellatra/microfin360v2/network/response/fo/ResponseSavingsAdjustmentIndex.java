/*
 * Gson reads the "adjustment" array of a reply into a list of savings adjustments.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSavingsAdjustment;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSavingsAdjustmentIndex extends BaseResponse {
    /**
     * Null when the key is missing, while an empty JSON array gives an empty list, so the two
     * cases can be told apart.
     */
    @SerializedName("adjustment")
    private List<RESTSavingsAdjustment> savingsAdjustmentList;

    public List<RESTSavingsAdjustment> getSavingsAdjustmentList() {
        return savingsAdjustmentList;
    }

    public void setSavingsAdjustmentList(List<RESTSavingsAdjustment> savingsAdjustmentList) {
        this.savingsAdjustmentList = savingsAdjustmentList;
    }
}
