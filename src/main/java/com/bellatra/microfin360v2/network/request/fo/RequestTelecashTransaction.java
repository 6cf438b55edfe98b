/*
 * Gson body for a transaction: its type, amount and both accounts, all as strings. Gson reaches
 * the private fields by reflection, so no accessors are needed.
 */
package com.bellatra.microfin360v2.network.request.fo;

import com.google.gson.annotations.SerializedName;

public class RequestTelecashTransaction {

    @SerializedName("transType")
    private String transactionType;

    @SerializedName("amount")
    private String amount;

    @SerializedName("fromAccount")
    private String fromAccount;

    @SerializedName("toAccount")
    private String toAccount;

}
