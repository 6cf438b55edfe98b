/*
 * Gathers organisation-wide totals into one record. It counts branches, Samity entries, members by
 * active, inactive and closed status and by male and female, and borrowers. It also holds savings
 * deposit, interest, refund and balance; loan disbursement plus today's disbursement, recovery and
 * due; total, last-month, current and overdue dues; the outstanding amount; and the last-updated
 * time. Everything comes through one twenty-nine-argument constructor, and each value can later be
 * replaced by its own setter. The class derives nothing, so keeping related numbers in agreement
 * is left to the code that builds it.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.util.Date;

public class MisSummaryInfo {
    private int id;
    private int totalBranch;
    private int totalSamity;
    /**
     * Not computed from the male and female counts below. Constructing with 10 male, 12 female and
     * a total of 20 stores all three as given, so any sum check has to happen in the caller.
     */
    private int totalActiveMember;
    private int activeMaleMember;
    private int activeFemaleMember;
    private int inactiveMember;
    private int inactiveMaleMember;
    private int inactiveFemaleMember;
    /**
     * A separate stored count, not the sum of the active and inactive totals. The inactive total
     * and its male and female split are likewise independent of each other.
     */
    private int activeInactiveMember;
    private int closedMember;
    /**
     * Money values are doubles, so amounts such as 0.1 are held only approximately. Summing many
     * of them can drift by tiny fractions, which matters when totals are compared for exact
     * equality.
     */
    private double totalDeposit;
    private double totalInterest;
    private double totalRefund;
    private double savingBalance;
    /**
     * Independent of the female and male borrower counts further down, just like the member counts
     * above.
     */
    private int totalBorrower;
    private double totalLoanDisburseAmount;
    private int totalLastMonthBorrower;
    private int totalFemaleBorrower;
    private int totalMaleBorrower;
    /**
     * The three today's figures are plain stored values. Nothing in this class resets them when
     * the day changes, so whether they are current depends on lastUpdated and on the code that
     * refreshes them.
     */
    private double todaysDisbursement;
    private double todaysRecovery;
    private double todaysDue;
    /**
     * totalDue, totalLastMonthDue, currentDue and totalOverdue are each stored separately. For
     * example, a totalDue of 900 does not force currentDue plus totalOverdue to equal 900.
     */
    private double totalDue;
    private double totalLastMonthDue;
    private double currentDue;
    private double totalOverdue;
    private double totalOutstanding;
    private Date lastUpdated;

    /**
     * Order is eleven ints, four doubles, one int, one double, three ints, eight doubles, then the
     * Date. An int argument widens silently to double, so a count shifted into an amount slot
     * compiles. A double shifted into an int slot does not compile, so the compiler catches only
     * some misorderings.
     */
    public MisSummaryInfo(int id, int totalBranch, int totalSamity, int totalActiveMember, int activeMaleMember, int activeFemaleMember, int inactiveMember, int inactiveMaleMember, int inactiveFemaleMember, int activeInactiveMember, int closedMember, double totalDeposit, double totalInterest, double totalRefund, double savingBalance, int totalBorrower, double totalLoanDisburseAmount, int totalLastMonthBorrower, int totalFemaleBorrower, int totalMaleBorrower, double todaysDisbursement, double todaysRecovery, double todaysDue, double totalDue, double totalLastMonthDue, double currentDue, double totalOverdue, double totalOutstanding, Date lastUpdated) {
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
     * Returns the stored Date itself, not a copy. Changing it through the returned reference also
     * changes this record.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
