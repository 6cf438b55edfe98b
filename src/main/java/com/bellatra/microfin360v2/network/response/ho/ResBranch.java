/*
 * Response model whose only own content is the branch list, which Gson reads from the branch_list
 * array; status fields come from BaseResponse.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTBranch;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResBranch extends BaseResponse {

    @SerializedName("branch_list")
    private List<RESTBranch> branchList;

    public List<RESTBranch> getBranchList() {
        return branchList;
    }

    public void setBranchList(List<RESTBranch> branchList) {
        this.branchList = branchList;
    }
}
