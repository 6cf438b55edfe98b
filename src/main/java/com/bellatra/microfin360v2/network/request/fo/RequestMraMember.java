/*
 * Wraps a single MRA member record under the member key for sending.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMraMember;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for MRA member request.
 *
 */

public class RequestMraMember {
    @SerializedName("member")
    private RESTMraMember restMraMember;

    public RESTMraMember getRestMraMember() {
        return restMraMember;
    }

    public void setRestMraMember(RESTMraMember restMraMember) {
        this.restMraMember = restMraMember;
    }
}
