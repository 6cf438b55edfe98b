/*
 * Holds one branch's daily figures for savings (deposit, withdrawal, interest) and for loans
 * (disbursement, collection, recovery, recoverable, due, advance, outstanding). Gson fills it from
 * the branch_wise object of the daily branch response, and callers read it through getters.
 * Several field names differ from their JSON keys, for example s_interest maps to savingsInterest
 * and l_interest to loanInterest. The annotations, not the field names, therefore fix the wire
 * format.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * There is no no-argument constructor, so Gson allocates instances without running any
 * constructor. Keys absent from the JSON leave the ints and doubles at 0 and lastUpdated at null.
 */
public class RESTMisBranchWiseDailyInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("deposit")
    private double deposit;
    @SerializedName("withdraw")
    private double withdraw;
    /**
     * Tracing {"s_interest": 12.5}: Gson stores 12.5 here and getSavingsInterest returns it. A key
     * spelled savings_interest would be ignored and leave 0.0.
     */
    @SerializedName("s_interest")
    private double savingsInterest;

    @SerializedName("disburse")
    private double disburse;
    /**
     * Loan-side interest is kept apart from savingsInterest only by its distinct key, l_interest.
     * Both are plain doubles stored without rounding.
     */
    @SerializedName("l_interest")
    private double loanInterest;
    @SerializedName("collection")
    private double collection;
    @SerializedName("recovery")
    private double recovery;
    @SerializedName("recoverable")
    private double recoverable;
    @SerializedName("due")
    private double due;
    @SerializedName("advance")
    private double advance;
    @SerializedName("outstanding")
    private double outstanding;

    /**
     * This Date is parsed with whatever date format the Gson instance in use applies. If the key
     * is absent it stays null.
     */
    @SerializedName("last_updated")
    private Date lastUpdated;

    /**
     * Parameters follow the field order. With eleven adjacent doubles, a swapped pair still
     * compiles and yields wrong figures without any error.
     */
    public RESTMisBranchWiseDailyInfo(int id, int branchId, double deposit, double withdraw, double savingsInterest, double disburse, double loanInterest, double collection, double recovery, double recoverable, double due, double advance, double outstanding, Date lastUpdated) {
        this.id = id;
        this.branchId = branchId;
        this.deposit = deposit;
        this.withdraw = withdraw;
        this.savingsInterest = savingsInterest;
        this.disburse = disburse;
        this.loanInterest = loanInterest;
        this.collection = collection;
        this.recovery = recovery;
        this.recoverable = recoverable;
        this.due = due;
        this.advance = advance;
        this.outstanding = outstanding;
        this.lastUpdated = lastUpdated;
    }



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

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public double getSavingsInterest() {
        return savingsInterest;
    }

    public void setSavingsInterest(double savingsInterest) {
        this.savingsInterest = savingsInterest;
    }

    public double getDisburse() {
        return disburse;
    }

    public void setDisburse(double disburse) {
        this.disburse = disburse;
    }

    public double getLoanInterest() {
        return loanInterest;
    }

    public void setLoanInterest(double loanInterest) {
        this.loanInterest = loanInterest;
    }

    public double getCollection() {
        return collection;
    }

    public void setCollection(double collection) {
        this.collection = collection;
    }

    public double getRecovery() {
        return recovery;
    }

    public void setRecovery(double recovery) {
        this.recovery = recovery;
    }

    public double getRecoverable() {
        return recoverable;
    }

    public void setRecoverable(double recoverable) {
        this.recoverable = recoverable;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public double getAdvance() {
        return advance;
    }

    public void setAdvance(double advance) {
        this.advance = advance;
    }

    public double getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(double outstanding) {
        this.outstanding = outstanding;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
