/*
 * Wraps one loan closing record under the transaction key, together with the acting user id and
 * the software date, as a single request body.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTLoanClosing;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for loan closing request.
 *
 */

public class RequestLoanClosing {
    @SerializedName("transaction")
    private RESTLoanClosing restLoanClosing;

    /**
     * An int, so a request built without calling setUserId sends 0 rather than leaving the key
     * out.
     */
    @SerializedName(value = "user_id")
    private int userId;

    @SerializedName(value = "software_date")
    private String softwareDate;

    public RESTLoanClosing getRestLoanClosing() {
        return restLoanClosing;
    }

    public void setRestLoanClosing(RESTLoanClosing restLoanClosing) {
        this.restLoanClosing = restLoanClosing;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getSoftwareDate() {
        return softwareDate;
    }

    public void setSoftwareDate(String softwareDate) {
        this.softwareDate = softwareDate;
    }
}
