/*
 * Response for fetching a savings account: the account itself under saving_acc and its nominees
 * under nominee. The account is a single object while nominees arrive as an array, so one account
 * can carry several nominee entries.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccNominee;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccOpen;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseGetSavingAcc extends BaseResponse {

    @SerializedName("saving_acc")
    private RESTSavingAccOpen savingAccOpen;

    /**
     * Either field is null when its key is absent from the JSON.
     */
    @SerializedName("nominee")
    private List<RESTSavingAccNominee> savingAccNomineeList;

    public RESTSavingAccOpen getSavingAccOpen() {
        return savingAccOpen;
    }

    public void setSavingAccOpen(RESTSavingAccOpen savingAccOpen) {
        this.savingAccOpen = savingAccOpen;
    }

    public List<RESTSavingAccNominee> getSavingAccNomineeList() {
        return savingAccNomineeList;
    }

    public void setSavingAccNomineeList(List<RESTSavingAccNominee> savingAccNomineeList) {
        this.savingAccNomineeList = savingAccNomineeList;
    }
}
