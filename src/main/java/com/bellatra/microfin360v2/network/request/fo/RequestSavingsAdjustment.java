/*
 * Wraps a single savings adjustment record under the adjustment key for sending.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSavingsAdjustment;
import com.google.gson.annotations.SerializedName;

/**
 * The body holds just the one adjustment key; it has no user id or software date field.
 */
public class RequestSavingsAdjustment {
    @SerializedName("adjustment")
    private RESTSavingsAdjustment restSavingsAdjustment;

    public RESTSavingsAdjustment getRestSavingsAdjustment() {
        return restSavingsAdjustment;
    }

    public void setRestSavingsAdjustment(RESTSavingsAdjustment restSavingsAdjustment) {
        this.restSavingsAdjustment = restSavingsAdjustment;
    }
}
