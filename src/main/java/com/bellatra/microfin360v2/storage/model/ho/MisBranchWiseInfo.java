/*
 * Holds one branch's summary record: an int id, a name and code, member and borrower counts, a set
 * of monetary figures held as doubles, and a lastUpdated date. It extends DBFlow's BaseModel, so
 * it inherits the library's save, update, delete and exists calls. Each getter returns its field
 * and each setter stores its argument unchanged, with no validation, rounding or links between
 * fields.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class MisBranchWiseInfo extends BaseModel {

    /**
     * Defaults to 0 until set, which DBFlow-style exists checks, such as the id > 0 test in the
     * daily-info adapter, treat as an unsaved record.
     */
    private int id;
    /**
     * Defaults to null until set, as does code. Setters accept null and empty strings without
     * checks.
     */
    private String name;
    private String code;
    private int activeMembers;
    private int currentBorrower;
    /**
     * These amounts default to 0.0. Because they are binary doubles, a figure such as 0.1 plus 0.2
     * sums to 0.30000000000000004, so totals may need rounding before display.
     */
    private double deposit;
    private double refund;
    private double savingsBalance;
    private double disbursement;
    private double recovery;
    private double recovered;
    private double recoverable;
    private double outstanding;
    private double advanced;
    private double due;
    private double overdue;
    private double currentDue;
    private double payable;
    private double paid;
    /**
     * Stores the caller's Date object by reference. Mutating that object later also changes this
     * model, and the getter returns the same shared instance.
     */
    private Date lastUpdated;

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

    /**
     * Keeps the passed reference rather than a copy, and accepts null for "no date".
     */
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
