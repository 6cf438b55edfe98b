/*
 * Holds one branch's yearly figures, with all nine values fixed by the constructor and read back
 * through getters. surplusThisYear is stored as given rather than computed from income and
 * expense, and cash and bank are separate balances with no total kept.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.util.Date;

/**
 * A branch's accounts summary for the year.
 */
public class AisBranchWiseInfo {
    private int id;
    private String name;
    private String code;
    private double incomeThisYear;
    private double expenseThisYear;
    /**
     * Not derived here; with income 500 and expense 300, a caller passing 150 gets 150 back, not
     * 200.
     */
    private double surplusThisYear;
    private double cash;
    private double bank;
    /**
     * The constructor stores, and getLastUpdated returns, the same Date reference, so changes made
     * to that Date through either side show up in this object.
     */
    private Date lastUpdated;

    public AisBranchWiseInfo(int id, String name, String code, double incomeThisYear, double expenseThisYear, double surplusThisYear, double cash, double bank, Date lastUpdated) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.incomeThisYear = incomeThisYear;
        this.expenseThisYear = expenseThisYear;
        this.surplusThisYear = surplusThisYear;
        this.cash = cash;
        this.bank = bank;
        this.lastUpdated = lastUpdated;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public double getIncomeThisYear() {
        return incomeThisYear;
    }

    public double getExpenseThisYear() {
        return expenseThisYear;
    }

    public double getSurplusThisYear() {
        return surplusThisYear;
    }

    public double getCash() {
        return cash;
    }

    public double getBank() {
        return bank;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }
}
