/*
 * Carries a member's loan application as JSON-mapped fields. Gson maps the snake_case keys to
 * fields, and the ten-argument constructor lets code build a proposal directly. Ids, amount, fee
 * and date are stored exactly as given, with the date kept as a String. Each getter and setter
 * touches a single field.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTLoanProposal {

    @SerializedName("id")
    private int id;

    @SerializedName("member_id")
    private int memberId;

    /**
     * samityId and branchId come from separate keys. The class does not check that the two ids are
     * consistent with each other.
     */
    @SerializedName("samity_id")
    private int samityId;

    @SerializedName("branch_id")
    private int branchId;

    /**
     * Stores an id only; whatever rate details it refers to are not copied into this object.
     */
    @SerializedName("interest_rate_id")
    private int interestRateId;

    @SerializedName("loan_purpose_id")
    private int loanPurposeId;

    @SerializedName("amount")
    private double amount;

    @SerializedName("other_fee")
    private double otherFee;

    /**
     * The date text is stored unparsed, so the caller must produce or interpret whatever format it
     * holds.
     */
    @SerializedName("application_date")
    private String applicationDate;

    private int status;

    /**
     * Copies every argument without checks, so a negative amount or a null date is kept as passed.
     */
    public RESTLoanProposal(int id, int memberId, int samityId, int branchId, int interestRateId, int loanPurposeId, double amount, double otherFee, String applicationDate, int status) {
        this.id = id;
        this.memberId = memberId;
        this.samityId = samityId;
        this.branchId = branchId;
        this.interestRateId = interestRateId;
        this.loanPurposeId = loanPurposeId;
        this.amount = amount;
        this.otherFee = otherFee;
        this.applicationDate = applicationDate;
        this.status = status;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getInterestRateId() {
        return interestRateId;
    }

    public void setInterestRateId(int interestRateId) {
        this.interestRateId = interestRateId;
    }

    public int getLoanPurposeId() {
        return loanPurposeId;
    }

    public void setLoanPurposeId(int loanPurposeId) {
        this.loanPurposeId = loanPurposeId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getOtherFee() {
        return otherFee;
    }

    public void setOtherFee(double otherFee) {
        this.otherFee = otherFee;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
