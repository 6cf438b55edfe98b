/*
 * Response model for branch-wise AIS figures: Gson maps the ais_branchwise_info array into a list
 * of per-branch records, alongside the common BaseResponse fields.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTAisBranchWiseInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResAisBranchInfo extends BaseResponse {

    /**
     * Stays null if the key is missing from the reply.
     */
    @SerializedName("ais_branchwise_info")
    private List<RESTAisBranchWiseInfo> aisBranchInfoList;

    public List<RESTAisBranchWiseInfo> getAisBranchInfoList() {
        return aisBranchInfoList;
    }

    public void setAisBranchInfoList(List<RESTAisBranchWiseInfo> aisBranchInfoList) {
        this.aisBranchInfoList = aisBranchInfoList;
    }
}
