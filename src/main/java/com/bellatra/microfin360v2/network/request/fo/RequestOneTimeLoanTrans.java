/*
 * Wraps one one-time loan transaction under transaction, alongside the acting user id and the
 * software date, for one request body.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTOneTimeLoanTrans;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for one time loan request.
 *
 */

public class RequestOneTimeLoanTrans {
    /**
     * An int, so it is sent as 0 when never set.
     */
    @SerializedName("user_id")
    private int userId;

    /**
     * Passed through as the raw string; nothing here checks its format.
     */
    @SerializedName("software_date")
    private String softwareDate;

    @SerializedName("transaction")
    private RESTOneTimeLoanTrans restOneTimeLoanTrans;

    public RESTOneTimeLoanTrans getRestOneTimeLoanTrans() {
        return restOneTimeLoanTrans;
    }

    public void setRestOneTimeLoanTrans(RESTOneTimeLoanTrans restOneTimeLoanTrans) {
        this.restOneTimeLoanTrans = restOneTimeLoanTrans;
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
