/*
 * Holds one collection as read by Gson: its own id, a dueId, the branch, samity, loan and member
 * ids, the amount, a date and a status. Each field has a getter and a setter.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Collection made against a due.
 */
public class RESTDueCollection {

    @SerializedName("id")
    private int id;
    /**
     * Beyond the fields RESTDue also has, this class adds dueId and status, and uses amount where
     * RESTDue uses dueAmount.
     */
    @SerializedName("due_id")
    private int dueId;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("loan_id")
    private int loanId;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("amount")
    private double amount;
    /**
     * Like RESTDue's date, this is a plain string that the Gson date format in RestClient does not
     * touch.
     */
    @SerializedName("date")
    private String date;
    /**
     * An int code whose values are not named here; a reply without the key leaves it at 0.
     */
    @SerializedName("status")
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDueId() {
        return dueId;
    }

    public void setDueId(int dueId) {
        this.dueId = dueId;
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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
