/*
 * Gson reads the "adjustment" array into a list of savings adjustment info records, beside the
 * BaseResponse fields.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSavingAdjustmentInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSavingAdjustmentInfo extends BaseResponse {

    /**
     * Uses the same "adjustment" key as the adjustment index reply, but binds
     * RESTSavingAdjustmentInfo items, and is null if the key is absent.
     */
    @SerializedName("adjustment")
    private List<RESTSavingAdjustmentInfo> restSavingAdjustmentInfoList;

    public List<RESTSavingAdjustmentInfo> getRestSavingAdjustmentInfoList() {
        return restSavingAdjustmentInfoList;
    }

    public void setRestSavingAdjustmentInfoList(List<RESTSavingAdjustmentInfo> restSavingAdjustmentInfoList) {
        this.restSavingAdjustmentInfoList = restSavingAdjustmentInfoList;
    }
}
