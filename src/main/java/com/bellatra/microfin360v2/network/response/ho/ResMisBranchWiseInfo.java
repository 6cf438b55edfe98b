/*
 * Response model for MIS figures per branch: Gson reads the mis_branchwise_info array into a list
 * of records, next to the inherited BaseResponse fields.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisBranchWiseInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResMisBranchWiseInfo extends BaseResponse {

    /**
     * Null if the key is absent from the reply.
     */
    @SerializedName("mis_branchwise_info")
    private List<RESTMisBranchWiseInfo> misBranchWiseInfoList;

    public List<RESTMisBranchWiseInfo> getMisBranchWiseInfoList() {
        return misBranchWiseInfoList;
    }

    public void setMisBranchWiseInfoList(List<RESTMisBranchWiseInfo> misBranchWiseInfoList) {
        this.misBranchWiseInfoList = misBranchWiseInfoList;
    }
}
