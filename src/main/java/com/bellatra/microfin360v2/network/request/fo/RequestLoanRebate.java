/*
 * Wraps one loan rebate record under the transaction key; unlike the closing request it carries no
 * user id or software date.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanRebate;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for loan rebate request.
 *
 */

public class RequestLoanRebate {
    @SerializedName("transaction")
    private RESTLoanRebate restLoanRebate;

    public RESTLoanRebate getRestLoanRebate() {
        return restLoanRebate;
    }

    public void setRestLoanRebate(RESTLoanRebate restLoanRebate) {
        this.restLoanRebate = restLoanRebate;
    }
}
