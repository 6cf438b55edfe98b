/*
 * Holds the yearly accounts figures of one branch as the server sends them, set through the
 * constructor and read through getters only. Amounts are doubles, and lastUpdated is a
 * java.util.Date that Gson parses with the date handling of the Gson instance in use.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Accounts summary of one branch.
 */
public class RESTAisBranchWiseInfo {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("code")
    private String code;
    @SerializedName("income_this_year")
    private double incomeThisYear;
    @SerializedName("expense_this_year")
    private double expenseThisYear;
    /**
     * The surplus is stored as sent and is not derived from the two fields above. With income 500
     * and expense 300, getSurplusThisYear returns whatever surplus_this_year held, not a 200
     * computed here.
     */
    @SerializedName("surplus_this_year")
    private double surplusThisYear;
    /**
     * Cash and bank are kept as separate balances; nothing here adds them together.
     */
    @SerializedName("cash")
    private double cash;
    @SerializedName("bank")
    private double bank;
    @SerializedName("last_updated")
    private Date lastUpdated;

    public RESTAisBranchWiseInfo(int id, String name, String code, double incomeThisYear, double expenseThisYear, double surplusThisYear, double cash, double bank, Date lastUpdated) {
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

    /**
     * Returns the stored Date itself, which is mutable, so a caller that changes it changes this
     * object too.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }
}
