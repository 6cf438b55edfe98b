/*
 * Wraps one regular loan transaction under transaction, alongside the acting user id and the
 * software date, for one request body.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTRegularLoanTrans;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for regular loan request.
 *
 */

public class RequestRegularLoanTrans {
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
    private RESTRegularLoanTrans restRegularLoanTrans;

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

    public RESTRegularLoanTrans getRestRegularLoanTrans() {
        return restRegularLoanTrans;
    }

    public void setRestRegularLoanTrans(RESTRegularLoanTrans restRegularLoanTrans) {
        this.restRegularLoanTrans = restRegularLoanTrans;
    }
}
