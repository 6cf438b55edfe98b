/*
 * Gson reads the overdue loans from the "over_due" array into one list, alongside whatever
 * BaseResponse maps.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTOverdueLoan;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseOverdueLoan extends BaseResponse {

    /**
     * Null rather than empty when the key is missing or is sent as JSON null.
     */
    @SerializedName("over_due")
    private List<RESTOverdueLoan> restOverdueLoanList;

    public List<RESTOverdueLoan> getRestOverdueLoanList() {
        return restOverdueLoanList;
    }

    public void setRestOverdueLoanList(List<RESTOverdueLoan> restOverdueLoanList) {
        this.restOverdueLoanList = restOverdueLoanList;
    }
}
