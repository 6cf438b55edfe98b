/*
 * Carries one branch's daily figures: deposit, withdraw, savings interest, disbursement, loan
 * interest, collection, recovery, recoverable, due, advance and outstanding amounts. It also holds
 * a record id, the branch id and a last-updated time. Values enter either all at once through the
 * full constructor or one by one through setters after the empty constructor; nothing is checked
 * or derived along the way. It implements Serializable, which the daily branch response holding it
 * needs for its own serialization to succeed.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes it and makes earlier serialized instances fail to read
 * back.
 */
public class MisBranchWiseDailyInfo implements Serializable {

    private int id;
    private int branchId;
    private double deposit;
    private double withdraw;
    private double savingsInterest;
    private double disburse;
    private double loanInterest;
    private double collection;
    private double recovery;
    private double recoverable;
    private double due;
    private double advance;
    private double outstanding;
    private Date lastUpdated;

    /**
     * Leaves every number at 0 and lastUpdated at null until the setters fill them.
     */
    public MisBranchWiseDailyInfo() {
    }

    /**
     * id and branchId are both int, and eleven double amounts follow. Arguments given in the wrong
     * order therefore compile and land in the wrong fields.
     */
    public MisBranchWiseDailyInfo(int id, int branchId, double deposit, double withdraw, double savingsInterest, double disburse, double loanInterest, double collection, double recovery, double recoverable, double due, double advance, double outstanding, Date lastUpdated) {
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

    /**
     * Returns the same Date object the constructor or setter stored, so changes made to it by any
     * caller show up here.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
