/*
 * Receives the AIS branch summary response, with Gson placing the array under ais_branchwise_info
 * into a list of per-branch entries.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for AIS Branch Summary response.
 *
 */

public class RestAisBranchSummaryResponse extends BaseResponse {
    /**
     * Starts as null and stays null when the key is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("ais_branchwise_info")
    List<RESTAisBranchWiseInfo> branchWiseInfoList = null;

    public List<RESTAisBranchWiseInfo> getBranchWiseInfoList() {
        return branchWiseInfoList;
    }

    public void setBranchWiseInfoList(List<RESTAisBranchWiseInfo> branchWiseInfoList) {
        this.branchWiseInfoList = branchWiseInfoList;
    }
}
