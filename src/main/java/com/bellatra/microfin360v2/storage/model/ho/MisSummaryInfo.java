/*
 * Holds one set of summary figures: counts of branches, samities, members by status and sex, and
 * borrowers as int fields; deposit, interest, refund, saving, disbursement, recovery, due, overdue
 * and outstanding amounts as double fields; and a lastUpdated time. Each field is read and written
 * only through its own getter and setter, which copy the value in or out with no checks or derived
 * logic. The class extends DBFlow's BaseModel, which supplies the model's save, update, delete and
 * load methods. No field is computed from another, so whatever fills an instance must set every
 * figure itself.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Until a setter is called, numeric fields hold zero and lastUpdated holds null, so an unfilled
 * instance reads as all-zero figures rather than as missing data.
 */
public class MisSummaryInfo extends BaseModel {
    /**
     * id is a plain int with no default assignment here; it stays 0 unless a caller sets it.
     */
    private int id;
    private int totalBranch;
    private int totalSamity;
    /**
     * totalActiveMember is stored on its own; nothing keeps it equal to activeMaleMember plus
     * activeFemaleMember, so changing either part leaves the total as it was.
     */
    private int totalActiveMember;
    private int activeMaleMember;
    private int activeFemaleMember;
    /**
     * inactiveMember is likewise not derived from inactiveMaleMember and inactiveFemaleMember, and
     * activeInactiveMember is not derived from the active and inactive counts; to stay consistent,
     * each must be filled from the same source.
     */
    private int inactiveMember;
    private int inactiveMaleMember;
    private int inactiveFemaleMember;
    private int activeInactiveMember;
    private int closedMember;
    /**
     * Amounts are doubles, so sums built from them can carry binary rounding; for example, 0.1 +
     * 0.2 gives 0.30000000000000004. Round them before display or equality checks.
     */
    private double totalDeposit;
    private double totalInterest;
    private double totalRefund;
    private double savingBalance;
    /**
     * totalBorrower is not checked against totalFemaleBorrower plus totalMaleBorrower, and
     * totalLastMonthBorrower is a separate figure.
     */
    private int totalBorrower;
    private double totalLoanDisburseAmount;
    private int totalLastMonthBorrower;
    private int totalFemaleBorrower;
    private int totalMaleBorrower;
    /**
     * The todays-prefixed figures carry no date of their own; the only Date in the class is
     * lastUpdated.
     */
    private double todaysDisbursement;
    private double todaysRecovery;
    private double todaysDue;
    private double totalDue;
    private double totalLastMonthDue;
    private double currentDue;
    private double totalOverdue;
    private double totalOutstanding;
    /**
     * Date is mutable and is kept by reference: getLastUpdated returns the stored object and
     * setLastUpdated keeps the one passed in, so changing either object afterwards also changes
     * this model's value. Null is accepted.
     */
    private Date lastUpdated;

    public int getId() {
        return id;
    }

    /**
     * Setters store any value, including negative counts or amounts; no range is enforced anywhere
     * in the class.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getTotalBranch() {
        return totalBranch;
    }

    public void setTotalBranch(int totalBranch) {
        this.totalBranch = totalBranch;
    }

    public int getTotalSamity() {
        return totalSamity;
    }

    public void setTotalSamity(int totalSamity) {
        this.totalSamity = totalSamity;
    }

    public int getTotalActiveMember() {
        return totalActiveMember;
    }

    public void setTotalActiveMember(int totalActiveMember) {
        this.totalActiveMember = totalActiveMember;
    }

    public int getActiveMaleMember() {
        return activeMaleMember;
    }

    public void setActiveMaleMember(int activeMaleMember) {
        this.activeMaleMember = activeMaleMember;
    }

    public int getActiveFemaleMember() {
        return activeFemaleMember;
    }

    public void setActiveFemaleMember(int activeFemaleMember) {
        this.activeFemaleMember = activeFemaleMember;
    }

    public int getInactiveMember() {
        return inactiveMember;
    }

    public void setInactiveMember(int inactiveMember) {
        this.inactiveMember = inactiveMember;
    }

    public int getInactiveMaleMember() {
        return inactiveMaleMember;
    }

    public void setInactiveMaleMember(int inactiveMaleMember) {
        this.inactiveMaleMember = inactiveMaleMember;
    }

    public int getInactiveFemaleMember() {
        return inactiveFemaleMember;
    }

    public void setInactiveFemaleMember(int inactiveFemaleMember) {
        this.inactiveFemaleMember = inactiveFemaleMember;
    }

    public int getActiveInactiveMember() {
        return activeInactiveMember;
    }

    public void setActiveInactiveMember(int activeInactiveMember) {
        this.activeInactiveMember = activeInactiveMember;
    }

    public int getClosedMember() {
        return closedMember;
    }

    public void setClosedMember(int closedMember) {
        this.closedMember = closedMember;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(double totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public double getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(double totalInterest) {
        this.totalInterest = totalInterest;
    }

    public double getTotalRefund() {
        return totalRefund;
    }

    public void setTotalRefund(double totalRefund) {
        this.totalRefund = totalRefund;
    }

    public double getSavingBalance() {
        return savingBalance;
    }

    public void setSavingBalance(double savingBalance) {
        this.savingBalance = savingBalance;
    }

    public int getTotalBorrower() {
        return totalBorrower;
    }

    public void setTotalBorrower(int totalBorrower) {
        this.totalBorrower = totalBorrower;
    }

    public double getTotalLoanDisburseAmount() {
        return totalLoanDisburseAmount;
    }

    public void setTotalLoanDisburseAmount(double totalLoanDisburseAmount) {
        this.totalLoanDisburseAmount = totalLoanDisburseAmount;
    }

    public int getTotalLastMonthBorrower() {
        return totalLastMonthBorrower;
    }

    public void setTotalLastMonthBorrower(int totalLastMonthBorrower) {
        this.totalLastMonthBorrower = totalLastMonthBorrower;
    }

    public int getTotalFemaleBorrower() {
        return totalFemaleBorrower;
    }

    public void setTotalFemaleBorrower(int totalFemaleBorrower) {
        this.totalFemaleBorrower = totalFemaleBorrower;
    }

    public int getTotalMaleBorrower() {
        return totalMaleBorrower;
    }

    public void setTotalMaleBorrower(int totalMaleBorrower) {
        this.totalMaleBorrower = totalMaleBorrower;
    }

    public double getTodaysDisbursement() {
        return todaysDisbursement;
    }

    public void setTodaysDisbursement(double todaysDisbursement) {
        this.todaysDisbursement = todaysDisbursement;
    }

    public double getTodaysRecovery() {
        return todaysRecovery;
    }

    public void setTodaysRecovery(double todaysRecovery) {
        this.todaysRecovery = todaysRecovery;
    }

    public double getTodaysDue() {
        return todaysDue;
    }

    public void setTodaysDue(double todaysDue) {
        this.todaysDue = todaysDue;
    }

    public double getTotalDue() {
        return totalDue;
    }

    public void setTotalDue(double totalDue) {
        this.totalDue = totalDue;
    }

    public double getTotalLastMonthDue() {
        return totalLastMonthDue;
    }

    public void setTotalLastMonthDue(double totalLastMonthDue) {
        this.totalLastMonthDue = totalLastMonthDue;
    }

    public double getCurrentDue() {
        return currentDue;
    }

    public void setCurrentDue(double currentDue) {
        this.currentDue = currentDue;
    }

    public double getTotalOverdue() {
        return totalOverdue;
    }

    public void setTotalOverdue(double totalOverdue) {
        this.totalOverdue = totalOverdue;
    }

    public double getTotalOutstanding() {
        return totalOutstanding;
    }

    public void setTotalOutstanding(double totalOutstanding) {
        this.totalOutstanding = totalOutstanding;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
