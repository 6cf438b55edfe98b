/*
 * Wraps a single new samity record under the samity key for sending.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTNewSamity;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for new samity request.
 *
 */

public class RequestNewSamity {
    @SerializedName("samity")
    private RESTNewSamity restNewSamity;

    public RESTNewSamity getRestNewSamity() {
        return restNewSamity;
    }

    public void setRestNewSamity(RESTNewSamity restNewSamity) {
        this.restNewSamity = restNewSamity;
    }
}
