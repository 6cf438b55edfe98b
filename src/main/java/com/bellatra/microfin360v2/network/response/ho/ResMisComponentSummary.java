/*
 * Response model that maps the mis_component_wise_summary array into a list of component records.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentWiseInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResMisComponentSummary extends BaseResponse {

    /**
     * This key has an underscore in component_wise, unlike the componentwise keys of the daily
     * replies, and it must match the server exactly.
     */
    @SerializedName("mis_component_wise_summary")
    private List<RESTMisComponentWiseInfo> misComponentWiseInfoList;

    public List<RESTMisComponentWiseInfo> getMisComponentWiseInfoList() {
        return misComponentWiseInfoList;
    }

    public void setMisComponentWiseInfoList(List<RESTMisComponentWiseInfo> misComponentWiseInfoList) {
        this.misComponentWiseInfoList = misComponentWiseInfoList;
    }
}
