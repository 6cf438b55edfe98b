/*
 * Carries a saving account opening record under saving_acc_data and its nominees as an array under
 * nominee_info, so both are sent together.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccNominee;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccOpen;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model class for saving account open request.
 *
 */

public class RequestSavingAccModel {
    @SerializedName("saving_acc_data")
    private RESTSavingAccOpen restSavingAccOpen;

    /**
     * Holds any number of nominees; each element is serialized through RESTSavingAccNominee's
     * annotations.
     */
    @SerializedName("nominee_info")
    private List<RESTSavingAccNominee> accNomineeList;

    public RESTSavingAccOpen getRestSavingAccOpen() {
        return restSavingAccOpen;
    }

    public void setRestSavingAccOpen(RESTSavingAccOpen restSavingAccOpen) {
        this.restSavingAccOpen = restSavingAccOpen;
    }

    public List<RESTSavingAccNominee> getAccNomineeList() {
        return accNomineeList;
    }

    public void setAccNomineeList(List<RESTSavingAccNominee> accNomineeList) {
        this.accNomineeList = accNomineeList;
    }

    /**
     * Builds its text from the toString of the nested account object and of the list, so a field
     * that was never set prints as the word null instead of throwing.
     */
    @Override
    public String toString() {
        return "RequestSavingAccModel{" +
                "restSavingAccOpen=" + restSavingAccOpen +
                ", accNomineeList=" + accNomineeList +
                '}';
    }
}
