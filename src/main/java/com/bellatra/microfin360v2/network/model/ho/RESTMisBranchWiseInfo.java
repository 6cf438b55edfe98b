/*
 * Describes one branch's running totals as parsed by Gson from JSON and exposed through getters
 * and setters. These include the branch name and code, member and borrower counts, savings
 * deposit, refund and balance, and loan disbursement, recovery, dues and payables. Unlike the
 * daily branch record, it carries the branch name, code and head counts, and it has no branch_id
 * key. Every value is stored exactly as received, and no getter computes one figure from others.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * There is no no-argument constructor, so Gson builds instances without running one. Missing keys
 * leave name and code null, the counts at 0 and the amounts at 0.0.
 */
public class RESTMisBranchWiseInfo {

    /**
     * Without an annotation, this field is read from the JSON key id, matching the field name.
     */
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    /**
     * The counts are ints, so a fractional JSON value such as 12.5 under active_members makes Gson
     * fail with a syntax error. The double fields accept the same value.
     */
    @SerializedName("active_members")
    private int activeMembers;
    @SerializedName("current_borrower")
    private int currentBorrower;
    @SerializedName("deposit")
    private double deposit;
    @SerializedName("refund")
    private double refund;
    @SerializedName("savings_balance")
    private double savingsBalance;
    @SerializedName("disbursement")
    private double disbursement;
    /**
     * The recovery and recovered keys map to two separate fields, and each getter returns only its
     * own value. Code reading a branch must pick the one that matches the key it needs.
     */
    @SerializedName("recovery")
    private double recovery;
    @SerializedName("recovered")
    private double recovered;
    @SerializedName("recoverable")
    private double recoverable;
    @SerializedName("outstanding")
    private double outstanding;
    /**
     * This field is named advanced, while the daily branch and loan records use the key and field
     * advance. Copying between these types therefore needs the names matched by hand.
     */
    @SerializedName("advanced")
    private double advanced;
    /**
     * The due, overdue and current_due keys each land in their own field. Nothing here derives or
     * checks one from the others, so each holds only what the server sent.
     */
    @SerializedName("due")
    private double due;
    @SerializedName("overdue")
    private double overdue;
    @SerializedName("current_due")
    private double currentDue;
    /**
     * The payable and paid amounts are stored side by side as received. Any difference between
     * them has to be computed by the caller.
     */
    @SerializedName("payable")
    private double payable;
    @SerializedName("paid")
    private double paid;
    @SerializedName("last_updated")
    private Date lastUpdated;


    /**
     * This constructor takes twenty arguments in field order, for building a record in code. The
     * two strings come second and third, then two int counts, then thirteen doubles, then the
     * Date.
     */
    public RESTMisBranchWiseInfo(int id, String name, String code, int activeMembers, int currentBorrower,
                                 double deposit, double refund, double savingsBalance, double disbursement,
                                 double recovery, double recovered, double recoverable, double outstanding, double advanced, double due,
                                 double overdue, double currentDue, double payable, double paid,
                                 Date lastUpdated) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.activeMembers = activeMembers;
        this.currentBorrower = currentBorrower;
        this.deposit = deposit;
        this.refund = refund;
        this.savingsBalance = savingsBalance;
        this.disbursement = disbursement;
        this.recovery = recovery;
        this.recovered = recovered;
        this.recoverable = recoverable;
        this.outstanding = outstanding;
        this.advanced = advanced;
        this.due = due;
        this.overdue = overdue;
        this.currentDue = currentDue;
        this.payable = payable;
        this.paid = paid;
        this.lastUpdated = lastUpdated;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getActiveMembers() {
        return activeMembers;
    }

    public void setActiveMembers(int activeMembers) {
        this.activeMembers = activeMembers;
    }

    public int getCurrentBorrower() {
        return currentBorrower;
    }

    public void setCurrentBorrower(int currentBorrower) {
        this.currentBorrower = currentBorrower;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getRefund() {
        return refund;
    }

    public void setRefund(double refund) {
        this.refund = refund;
    }

    public double getSavingsBalance() {
        return savingsBalance;
    }

    public void setSavingsBalance(double savingsBalance) {
        this.savingsBalance = savingsBalance;
    }

    public double getDisbursement() {
        return disbursement;
    }

    public void setDisbursement(double disbursement) {
        this.disbursement = disbursement;
    }

    public double getRecovery() {
        return recovery;
    }

    public void setRecovery(double recovery) {
        this.recovery = recovery;
    }

    public double getRecovered() {
        return recovered;
    }

    public void setRecovered(double recovered) {
        this.recovered = recovered;
    }

    public double getRecoverable() {
        return recoverable;
    }

    public void setRecoverable(double recoverable) {
        this.recoverable = recoverable;
    }

    public double getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(double outstanding) {
        this.outstanding = outstanding;
    }

    public double getAdvanced() {
        return advanced;
    }

    public void setAdvanced(double advanced) {
        this.advanced = advanced;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public double getOverdue() {
        return overdue;
    }

    public void setOverdue(double overdue) {
        this.overdue = overdue;
    }

    public double getCurrentDue() {
        return currentDue;
    }

    public void setCurrentDue(double currentDue) {
        this.currentDue = currentDue;
    }

    public double getPayable() {
        return payable;
    }

    public void setPayable(double payable) {
        this.payable = payable;
    }

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
