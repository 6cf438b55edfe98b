/*
 * Response model for daily MIS figures per branch: Gson maps the mis_branchwise_daily_info array
 * into a list of records, with status fields inherited from BaseResponse.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResMisBranchWiseDailyInfo extends BaseResponse {

    /**
     * This key is distinct from mis_branchwise_info, and each response class reads only its own
     * key.
     */
    @SerializedName("mis_branchwise_daily_info")
    private List<RESTMisBranchWiseDailyInfo> misBranchWiseDailyInfoList;

    public List<RESTMisBranchWiseDailyInfo> getMisBranchWiseDailyInfoList() {
        return misBranchWiseDailyInfoList;
    }

    public void setMisBranchWiseDailyInfoList(List<RESTMisBranchWiseDailyInfo> misBranchWiseDailyInfoList) {
        this.misBranchWiseDailyInfoList = misBranchWiseDailyInfoList;
    }
}
