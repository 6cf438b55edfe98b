/*
 * Carries the values sent to confirm a repayment with an OTP. It has only setters, so callers fill
 * it and Gson turns it into JSON, naming each field by its @SerializedName key.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * OTP submitted to confirm a mobile money repayment.
 */
public class RESTOTP {

    @SerializedName("otp")
    private String otp;
    @SerializedName("reference")
    private String reference;
    @SerializedName("mfi_reference")
    private String mfi_reference;
    /**
     * Both id lists are stored as passed, not copied, so changes the caller makes to a list before
     * serialisation appear in the JSON.
     */
    @SerializedName("deposit_ids")
    private List<Integer> depositIds;
    @SerializedName("loan_ids")
    private List<Integer> loanIds;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setMfi_reference(String mfi_reference) {
        this.mfi_reference = mfi_reference;
    }

    public void setDepositIds(List<Integer> depositIds) {
        this.depositIds = depositIds;
    }

    public void setLoanIds(List<Integer> loanIds) {
        this.loanIds = loanIds;
    }
}
