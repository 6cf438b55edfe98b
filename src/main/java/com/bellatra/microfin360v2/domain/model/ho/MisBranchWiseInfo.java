/*
 * Describes one branch: its name and code, counts of active members and current borrowers, and its
 * savings deposit, refund and balance. It also holds loan disbursement, recovery, recovered,
 * recoverable, outstanding, advanced, due, overdue and current-due amounts, payable and paid
 * figures, and a last-updated time. The twenty-argument constructor is the only way to build an
 * instance; after that, setters can replace any single value. No value is computed from the others
 * or validated, so figures that should agree stay consistent only through the code that fills this
 * object.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.util.Date;

public class MisBranchWiseInfo {
    private int id;
    private String name;
    private String code;
    private int activeMembers;
    private int currentBorrower;
    private double deposit;
    private double refund;
    private double savingsBalance;
    private double disbursement;
    /**
     * recovery and recovered are separate fields with no link in this class; each getter returns
     * only what was last stored in that field.
     */
    private double recovery;
    private double recovered;
    private double recoverable;
    /**
     * Not adjusted when recovery or disbursement values change. Raising recovered from 500 to 800
     * leaves outstanding as it was, so the caller must recompute it and set it.
     */
    private double outstanding;
    private double advanced;
    private double due;
    private double overdue;
    private double currentDue;
    /**
     * payable and paid are stored independently, and nothing here derives a remaining balance from
     * them.
     */
    private double payable;
    private double paid;
    private Date lastUpdated;

    /**
     * Order is id, name, code, two int counts, fourteen doubles, then the Date. name and code are
     * both String, so swapping them compiles. An int passed where a double is expected also
     * compiles through widening, so misplaced counts go unnoticed as well.
     */
    public MisBranchWiseInfo(int id, String name, String code, int activeMembers, int currentBorrower,
                             double deposit, double refund, double savingsBalance, double disbursement, double recovery,
                             double recovered, double recoverable, double outstanding, double advanced, double due,
                             double overdue, double currentDue, double payable, double paid, Date lastUpdated) {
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

    /**
     * Returns the stored Date itself, and setLastUpdated keeps the caller's reference. A change
     * made to that Date through any reference alters this record's timestamp.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
