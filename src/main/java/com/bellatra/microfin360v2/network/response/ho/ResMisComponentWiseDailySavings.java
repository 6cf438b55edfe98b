/*
 * Savings counterpart of the daily loans response: Gson maps the mis_componentwise_daily_savings
 * array into a list of per-component savings records, plus the inherited BaseResponse fields.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseDailySavings;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResMisComponentWiseDailySavings extends BaseResponse {
    /**
     * Null when the key is missing; an empty JSON array gives an empty list.
     */
    @SerializedName("mis_componentwise_daily_savings")
    private List<RESTMisComponentWiseDailySavings> misComponentWiseDailySavingsList;

    public List<RESTMisComponentWiseDailySavings> getMisComponentWiseDailySavingsList() {
        return misComponentWiseDailySavingsList;
    }

    public void setMisComponentWiseDailySavingsList(List<RESTMisComponentWiseDailySavings> misComponentWiseDailySavingsList) {
        this.misComponentWiseDailySavingsList = misComponentWiseDailySavingsList;
    }
}
