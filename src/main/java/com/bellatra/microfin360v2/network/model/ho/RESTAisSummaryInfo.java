/*
 * Carries one summary record of surplus figures and of current and previous-month cash and bank
 * balances. Gson fills it from a JSON response, and callers read it back through plain getters or
 * overwrite single values with the setters. Each field is tied to a snake_case JSON key by its
 * annotation, so the Java names can change freely but the annotation strings must match the
 * server. The class extends BaseResponse, so one parsed object carries both the inherited response
 * fields and these summary values.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * There is no no-argument constructor, so Gson creates instances without running the constructor
 * below. Any key missing from the JSON leaves its double at 0.0 and lastUpdated at null instead of
 * causing an error.
 */
public class RESTAisSummaryInfo extends BaseResponse {

    /**
     * This field has no annotation, so Gson reads it from the JSON key named after the field
     * itself, id.
     */
    private int id;

    @SerializedName("surplus_last_month")
    private double surplusLastMonth;
    @SerializedName("surplus_this_month")
    private double surplusThisMonth;
    @SerializedName("surplus_this_year")
    private double surplusThisYear;
    @SerializedName("cumulative")
    private double cumulative;

    @SerializedName("cash_balance")
    private double cashBalance;
    @SerializedName("bank_balance")
    private double bankBalance;
    /**
     * The total is stored as received under total_cash_bank_balance and is never summed from
     * cashBalance and bankBalance. Changing either of those through its setter leaves this total
     * as it was.
     */
    @SerializedName("total_cash_bank_balance")
    private double cashBankBalance;

    @SerializedName("previous_month_cash_in_hand")
    private double previousMonthCashHand;
    @SerializedName("previous_month_cash_at_bank")
    private double previousMonthCashBank;
    @SerializedName("previous_month_total_cash_bank_balance")
    private double previousMonthCashBankBalance;
    /**
     * How the last_updated text becomes a Date depends on the date settings of the Gson instance
     * doing the parsing, not on anything in this class.
     */
    @SerializedName("last_updated")
    private Date lastUpdated;

    /**
     * This positional constructor builds a record in code, with arguments in field order. Because
     * many doubles sit next to each other, swapping two of them still compiles but silently mixes
     * up the figures.
     */
    public RESTAisSummaryInfo(int id, double surplusLastMonth, double surplusThisMonth, double surplusThisYear, double cumulative, double cashBalance, double bankBalance, double cashBankBalance, double previousMonthCashHand, double previousMonthCashBank, double previousMonthCashBankBalance, Date lastUpdated) {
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

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
