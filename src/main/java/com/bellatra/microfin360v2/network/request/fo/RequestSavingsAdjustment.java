package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSavingsAdjustment;
import com.google.gson.annotations.SerializedName;

/**
 * The accessors keep the field's name, restSavingAccOpen, but what they get and set is the
 * RESTSavingsAdjustment sent under "adjustment".
 */
public class RequestSavingsAdjustment {
    @SerializedName("adjustment")
    private RESTSavingsAdjustment restSavingAccOpen;

    public RESTSavingsAdjustment getRestSavingAccOpen() {
        return restSavingAccOpen;
    }

    public void setRestSavingAccOpen(RESTSavingsAdjustment restSavingAccOpen) {
        this.restSavingAccOpen = restSavingAccOpen;
    }
}
