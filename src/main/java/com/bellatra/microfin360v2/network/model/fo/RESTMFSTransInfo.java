/*
 * The source account, target account and amount can only be set, so from Java their values leave
 * the object only through Gson serialization. The reference number alone has both a setter and a
 * getter.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Mobile money payment request; read back under "mfs".
 */
public class RESTMFSTransInfo {

    @SerializedName("from_account")
    private String fromAccount;
    @SerializedName("to_account")
    private String toAccount;
    /**
     * An amount that is never set is serialized as 0.0, not omitted.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("reference_number")
    private String referenceNumber;

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }
}
