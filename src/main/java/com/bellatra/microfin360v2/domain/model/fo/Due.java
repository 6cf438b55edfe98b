/*
 * A mutable record tying a due amount and its date to a branch, samity, loan and member by their
 * int ids. Every field starts at 0 or null and is filled one by one through setters; nothing here
 * checks that the ids agree.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * The amount due on a loan at a date.
 */
public class Due {
    private int id;
    private int branchId;
    private int samityId;
    private int loanId;
    private int memberId;
    /**
     * A double, so sums of many amounts can pick up binary rounding.
     */
    private double dueAmount;
    /**
     * Kept as text; no format is parsed or checked here.
     */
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
