/*
 * Holds one row of the saving account list, read-only through getters, with Gson filling each
 * field from its @SerializedName key.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Saving account of the account list.
 */
public class RESTSavingAccount {

    @SerializedName("id")
    private int id;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_code")
    private String memberCode;
    @SerializedName("code")
    private String code;
    @SerializedName("weekly_savings")
    private double weeklySavings;
    /**
     * Both dates stay as the server's text and nothing here parses them; closingDate is null when
     * the key is missing.
     */
    @SerializedName("opening_date")
    private String openingDate;
    @SerializedName("closing_date")
    private String closingDate;
    @SerializedName("current_status")
    private char currentStatus;

    public int getId() {
        return id;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getCode() {
        return code;
    }

    public double getWeeklySavings() {
        return weeklySavings;
    }

    public String getOpeningDate() {
        return openingDate;
    }

    public String getClosingDate() {
        return closingDate;
    }

    public char getCurrentStatus() {
        return currentStatus;
    }
}
