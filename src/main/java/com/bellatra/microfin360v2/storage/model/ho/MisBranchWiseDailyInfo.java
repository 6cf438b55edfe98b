/*
 * Holds one branch's daily MIS figures with a last-updated time, as a DBFlow BaseModel. The
 * savings figures are deposit, withdraw and interest; the loan figures are disburse, interest,
 * collection, recovery, recoverable, due, advance and outstanding. Every figure is stored as given
 * and none is derived from another in this class, so any consistency between them rests on the
 * code that fills them.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Row of the `MisBranchWiseDailyInfo` table (columns as in MisBranchWiseDailyInfo_Table); the database gives a new row its id.
 */
public class MisBranchWiseDailyInfo extends BaseModel {
    private int id;
    /**
     * Links the row to a branch by id only; nothing here checks that the branch exists, and unset
     * it is 0.
     */
    private int branchId;
    /**
     * The amounts are doubles with no sign or range check, so a negative value is kept as set.
     */
    private double deposit;
    private double withdraw;
    private double savingsInterest;
    private double disburse;
    private double loanInterest;
    private double collection;
    private double recovery;
    private double recoverable;
    /**
     * Due and advance are separate fields, each set on its own; the class computes neither of them
     * from recoverable and recovery.
     */
    private double due;
    private double advance;
    private double outstanding;
    /**
     * The stored Date is shared with callers: the getter hands back the stored object and the
     * setter keeps the one passed in, so later changes to either object show up here.
     */
    private Date lastUpdated;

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
