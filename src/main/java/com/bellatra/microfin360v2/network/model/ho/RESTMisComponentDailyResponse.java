/*
 * Wraps a BaseResponse around the list of per-product daily records that Gson reads from the
 * mis_componentwise_daily_data array.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RESTMisComponentDailyResponse extends BaseResponse {

    /**
     * Gson runs the implicit constructor, so a response without this key keeps the empty
     * ArrayList. An explicit JSON null replaces it with null.
     */
    @SerializedName("mis_componentwise_daily_data")
    private List<RESTMisComponentDaily> componentDailyList = new ArrayList<>();

    public List<RESTMisComponentDaily> getComponentDailyList() {
        return componentDailyList;
    }

    public void setComponentDailyList(List<RESTMisComponentDaily> componentDailyList) {
        this.componentDailyList = componentDailyList;
    }
}
