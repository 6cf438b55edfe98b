/*
 * Response model for daily loan figures per component: Gson reads the
 * mis_componentwise_daily_loans array into a list of records, with status fields from
 * BaseResponse.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResMisComponentWiseDailyLoans extends BaseResponse {
    /**
     * Stays null when the key is missing; an empty array yields an empty list instead.
     */
    @SerializedName("mis_componentwise_daily_loans")
    private List<RESTMisComponentWiseDailyLoans>  misComponentWiseDailyLoansList;

    public List<RESTMisComponentWiseDailyLoans> getMisComponentWiseDailyLoansList() {
        return misComponentWiseDailyLoansList;
    }

    public void setMisComponentWiseDailyLoansList(List<RESTMisComponentWiseDailyLoans> misComponentWiseDailyLoansList) {
        this.misComponentWiseDailyLoansList = misComponentWiseDailyLoansList;
    }
}
