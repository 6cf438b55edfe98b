/*
 * A plain data holder for one row of the AisSummaryInfo table: an integer key, ten double amounts
 * and a last-updated date, each reached through a getter and setter pair. AisSummaryInfo_Table
 * reads these fields through the getters when binding inserts and writes them back through the
 * setters when loading a cursor row, so every property here has a matching column there.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

public class AisSummaryInfo extends BaseModel {

    /**
     * Stays 0 until AisSummaryInfo_Table.updateAutoIncrement copies in the key SQLite assigned on
     * insert, and the adapter's exists check treats any value of 0 or below as not yet stored.
     */
    private int id;
    private double surplusLastMonth;
    private double surplusThisMonth;
    private double surplusThisYear;
    private double cumulative;
    private double cashBalance;
    private double bankBalance;
    private double cashBankBalance;
    private double previousMonthCashHand;
    private double previousMonthCashBank;
    private double previousMonthCashBankBalance;
    /**
     * May be null: the adapter then binds SQL NULL, and any other value goes through the
     * registered DateConverter as a Long.
     */
    private Date lastUpdated;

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

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
