/*
 * Holds one due as read by Gson: its own id, the branch, samity, loan and member ids, the amount
 * and a date. Each field has a getter and a setter.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Loan due of a member.
 */
public class RESTDue {

    /**
     * Every int id here is 0 when its key is absent from the JSON, as Gson leaves unmatched fields
     * at their defaults.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("loan_id")
    private int loanId;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("due_amount")
    private double dueAmount;
    /**
     * Kept as the raw JSON string. The date format set on Gson in RestClient applies only to Date
     * fields, so this text is never parsed here.
     */
    @SerializedName("date")
    private String date;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
    }

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
