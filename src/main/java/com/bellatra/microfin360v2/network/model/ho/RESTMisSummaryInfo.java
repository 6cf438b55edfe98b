/*
 * Holds head-office MIS summary totals that Gson fills from a JSON response body, with each field
 * bound to the snake_case key named in its annotation. Member counts, borrower counts and branch
 * and samity counts are ints. Deposit, interest, refund, balance, disbursement, due and
 * outstanding amounts are doubles, and lastUpdated is a Date. Nothing here computes or
 * cross-checks a value, so every figure is exactly what the server sent, or what a caller passed
 * to the constructor or a setter. Getters and setters read and write the fields directly, with no
 * validation or copying.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Model class for Mis summary cumulative data.
 *
 */

public class RESTMisSummaryInfo extends BaseResponse {
    /**
     * Has no SerializedName, so Gson matches it by its Java field name under whatever naming
     * policy the Gson instance uses, not by a snake_case key like the other fields.
     */
    private int id;

    /**
     * Every numeric field is a primitive, so a key missing from the JSON leaves it at 0 or 0.0,
     * and a missing value reads the same as a real zero.
     */
    @SerializedName("total_branch")
    private int totalBranch;

    @SerializedName("total_samity")
    private int totalSamity;

    @SerializedName("total_active_member")
    private int totalActiveMember;

    /**
     * The male and female splits are kept as received; the class never checks that they add up to
     * totalActiveMember, and the same holds for the inactive and borrower splits.
     */
    @SerializedName("active_male_member")
    private int activeMaleMember;

    @SerializedName("active_female_member")
    private int activeFemaleMember;

    @SerializedName("inactive_member")
    private int inactiveMember;

    @SerializedName("inactive_male_member")
    private int inactiveMaleMember;

    @SerializedName("inactive_female_member")
    private int inactiveFemaleMember;

    @SerializedName("active_inactive_member")
    private int activeInactiveMember;

    /**
     * The JSON key is total_closed_member while the field and its accessors drop "total", so a
     * search by key will not find the Java name.
     */
    @SerializedName("total_closed_member")
    private int closedMember;

    /**
     * Amounts are plain doubles with no rounding or currency scale applied here; any rounding for
     * display must happen where they are shown.
     */
    @SerializedName("total_deposit")
    private double totalDeposit;

    @SerializedName("total_interest")
    private double totalInterest;

    @SerializedName("total_refund")
    private double totalRefund;

    @SerializedName("saving_balance")
    private double savingBalance;

    @SerializedName("total_borrower")
    private int totalBorrower;

    /**
     * Bound to total_cumulative_disburse_amount, so the value is the cumulative figure that key
     * carries even though the field name says only loan disburse amount.
     */
    @SerializedName("total_cumulative_disburse_amount")
    private double totalLoanDisburseAmount;

    @SerializedName("total_last_month_borrower")
    private int totalLastMonthBorrower;

    @SerializedName("total_female_borrower")
    private int totalFemaleBorrower;

    @SerializedName("total_male_borrower")
    private int totalMaleBorrower;

    @SerializedName("todays_disbursement")
    private double todaysDisbursement;

    @SerializedName("todays_recovery")
    private double todaysRecovery;

    @SerializedName("todays_due")
    private double todaysDue;

    @SerializedName("total_due")
    private double totalDue;

    @SerializedName("total_last_month_due")
    private double totalLastMonthDue;

    @SerializedName("current_due")
    private double currentDue;

    @SerializedName("total_overdue")
    private double totalOverdue;

    @SerializedName("total_outstanding")
    private double totalOutstanding;

    /**
     * Parsing this key into a Date uses whatever date format the Gson instance is configured with;
     * a string that format cannot read fails the whole response parse rather than leaving just
     * this field null.
     */
    @SerializedName("last_updated")
    private Date lastUpdated;

    /**
     * Takes all 29 values in the same order as the fields are declared. Many neighbouring
     * parameters share a type, for example the eleven leading ints and the four doubles from
     * totalDeposit to savingBalance, so swapping two of them still compiles and silently stores
     * each value in the wrong field. Callers must match the order exactly. Gson does not need this
     * constructor to read a response; it sets the fields by reflection.
     */
    public RESTMisSummaryInfo(int id, int totalBranch, int totalSamity, int totalActiveMember,
                               int activeMaleMember, int activeFemaleMember, int inactiveMember,
                               int inactiveMaleMember, int inactiveFemaleMember,
                               int activeInactiveMember, int closedMember, double totalDeposit,
                               double totalInterest, double totalRefund, double savingBalance,
                               int totalBorrower, double totalLoanDisburseAmount,
                               int totalLastMonthBorrower, int totalFemaleBorrower,
                               int totalMaleBorrower, double todaysDisbursement,
                               double todaysRecovery, double todaysDue, double totalDue,
                               double totalLastMonthDue, double currentDue, double totalOverdue,
                               double totalOutstanding, Date lastUpdated) {
        this.id = id;
        this.totalBranch = totalBranch;
        this.totalSamity = totalSamity;
        this.totalActiveMember = totalActiveMember;
        this.activeMaleMember = activeMaleMember;
        this.activeFemaleMember = activeFemaleMember;
        this.inactiveMember = inactiveMember;
        this.inactiveMaleMember = inactiveMaleMember;
        this.inactiveFemaleMember = inactiveFemaleMember;
        this.activeInactiveMember = activeInactiveMember;
        this.closedMember = closedMember;
        this.totalDeposit = totalDeposit;
        this.totalInterest = totalInterest;
        this.totalRefund = totalRefund;
        this.savingBalance = savingBalance;
        this.totalBorrower = totalBorrower;
        this.totalLoanDisburseAmount = totalLoanDisburseAmount;
        this.totalLastMonthBorrower = totalLastMonthBorrower;
        this.totalFemaleBorrower = totalFemaleBorrower;
        this.totalMaleBorrower = totalMaleBorrower;
        this.todaysDisbursement = todaysDisbursement;
        this.todaysRecovery = todaysRecovery;
        this.todaysDue = todaysDue;
        this.totalDue = totalDue;
        this.totalLastMonthDue = totalLastMonthDue;
        this.currentDue = currentDue;
        this.totalOverdue = totalOverdue;
        this.totalOutstanding = totalOutstanding;
        this.lastUpdated = lastUpdated;
    }

    public int getId() {
        return id;
    }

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

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it also changes
     * the value this summary holds.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * Stores the given reference as is; null is accepted and later comes back from getLastUpdated.
     */
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
