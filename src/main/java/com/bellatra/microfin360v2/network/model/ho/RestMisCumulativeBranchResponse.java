/*
 * Receives the MIS all-branch summary response, with Gson placing the array under
 * mis_branchwise_info into a list of per-branch entries.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for Mis summary all branch data response.
 *
 */

public class RestMisCumulativeBranchResponse extends BaseResponse {
    /**
     * Starts as null and stays null when the key is absent, so callers must check for null before
     * iterating.
     */
    @SerializedName("mis_branchwise_info")
    List<RESTMisBranchWiseInfo> branchWiseInfoList = null;

    public List<RESTMisBranchWiseInfo> getBranchWiseInfoList() {
        return branchWiseInfoList;
    }

    public void setBranchWiseInfoList(List<RESTMisBranchWiseInfo> branchWiseInfoList) {
        this.branchWiseInfoList = branchWiseInfoList;
    }
}
