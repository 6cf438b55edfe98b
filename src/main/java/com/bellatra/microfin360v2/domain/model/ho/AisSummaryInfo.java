/*
 * Holds one snapshot of accounting figures for the ais view. It stores surplus for last month,
 * this month and this year, a cumulative value, current cash, bank and combined balances, the
 * matching previous-month balances, and a last-updated time. All state arrives through the single
 * twelve-argument constructor, and each value can later be replaced through its setter. No method
 * computes, validates or cross-checks anything. There is no no-argument constructor, so every
 * figure must be supplied at creation, in parameter order.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.util.Date;

public class AisSummaryInfo {
    private int id;
    private double surplusLastMonth;
    private double surplusThisMonth;
    private double surplusThisYear;
    private double cumulative;
    private double cashBalance;
    private double bankBalance;
    /**
     * Stored as given, not derived from the two fields above. With cash 40, bank 60 and combined
     * 100, setCashBalance(70) makes the parts sum to 130, yet this field still reads 100 until
     * setCashBankBalance is called too.
     */
    private double cashBankBalance;
    private double previousMonthCashHand;
    private double previousMonthCashBank;
    /**
     * Independent of the two previous-month fields above in the same way, so the caller keeps all
     * three in agreement.
     */
    private double previousMonthCashBankBalance;
    private Date lastUpdated;

    /**
     * Ten double parameters run in a row, so two swapped amounts still compile and are stored
     * under the wrong names. Check every call site against this order when adding or moving a
     * parameter.
     */
    public AisSummaryInfo(int id, double surplusLastMonth, double surplusThisMonth, double surplusThisYear,
                          double cumulative, double cashBalance, double bankBalance, double cashBankBalance,
                          double previousMonthCashHand, double previousMonthCashBank,
                          double previousMonthCashBankBalance,
                          Date lastUpdated) {
        this.id = id;
        this.surplusLastMonth = surplusLastMonth;
        this.surplusThisMonth = surplusThisMonth;
        this.surplusThisYear = surplusThisYear;
        this.cumulative = cumulative;
        this.cashBalance = cashBalance;
        this.bankBalance = bankBalance;
        this.cashBankBalance = cashBankBalance;
        this.previousMonthCashHand = previousMonthCashHand;
        this.previousMonthCashBank = previousMonthCashBank;
        this.previousMonthCashBankBalance = previousMonthCashBankBalance;
        this.lastUpdated = lastUpdated;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getSurplusLastMonth() {
        return surplusLastMonth;
    }

    public void setSurplusLastMonth(double surplusLastMonth) {
        this.surplusLastMonth = surplusLastMonth;
    }

    public double getSurplusThisMonth() {
        return surplusThisMonth;
    }

    public void setSurplusThisMonth(double surplusThisMonth) {
        this.surplusThisMonth = surplusThisMonth;
    }

    public double getSurplusThisYear() {
        return surplusThisYear;
    }

    public void setSurplusThisYear(double surplusThisYear) {
        this.surplusThisYear = surplusThisYear;
    }

    public double getCumulative() {
        return cumulative;
    }

    public void setCumulative(double cumulative) {
        this.cumulative = cumulative;
    }

    public double getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(double cashBalance) {
        this.cashBalance = cashBalance;
    }

    public double getBankBalance() {
        return bankBalance;
    }

    public void setBankBalance(double bankBalance) {
        this.bankBalance = bankBalance;
    }

    public double getCashBankBalance() {
        return cashBankBalance;
    }

    public void setCashBankBalance(double cashBankBalance) {
        this.cashBankBalance = cashBankBalance;
    }

    public double getPreviousMonthCashHand() {
        return previousMonthCashHand;
    }

    public void setPreviousMonthCashHand(double previousMonthCashHand) {
        this.previousMonthCashHand = previousMonthCashHand;
    }

    public double getPreviousMonthCashBank() {
        return previousMonthCashBank;
    }

    public void setPreviousMonthCashBank(double previousMonthCashBank) {
        this.previousMonthCashBank = previousMonthCashBank;
    }

    public double getPreviousMonthCashBankBalance() {
        return previousMonthCashBankBalance;
    }

    public void setPreviousMonthCashBankBalance(double previousMonthCashBankBalance) {
        this.previousMonthCashBankBalance = previousMonthCashBankBalance;
    }

    /**
     * Returns the stored Date object itself, and the constructor and setter keep the caller's
     * reference. Mutating that Date from any holder therefore changes this snapshot's timestamp as
     * well.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
