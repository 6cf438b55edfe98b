/*
 * Holds one branch's yearly accounting summary as a DBFlow BaseModel: income, expense, surplus,
 * cash and bank balances, and the time it was last updated. Each value is stored as given, and
 * none is computed from the others.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Row of the `AisBranchWiseInfo` table (columns as in AisBranchWiseInfo_Table); the database gives a new row its id.
 */
public class AisBranchWiseInfo extends BaseModel {
    private int id;
    private String name;
    private String code;
    private double incomeThisYear;
    private double expenseThisYear;
    /**
     * Not derived from income and expense here. Whatever is set is kept, so with 500 income and
     * 300 expense it reads 200 only if the writer set 200.
     */
    private double surplusThisYear;
    private double cash;
    private double bank;
    /**
     * A java.util.Date is mutable, and the getter returns the stored object itself, so changing
     * the returned Date also changes this row's value.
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

    public double getIncomeThisYear() {
        return incomeThisYear;
    }

    public void setIncomeThisYear(double incomeThisYear) {
        this.incomeThisYear = incomeThisYear;
    }

    public double getExpenseThisYear() {
        return expenseThisYear;
    }

    public void setExpenseThisYear(double expenseThisYear) {
        this.expenseThisYear = expenseThisYear;
    }

    public double getSurplusThisYear() {
        return surplusThisYear;
    }

    public void setSurplusThisYear(double surplusThisYear) {
        this.surplusThisYear = surplusThisYear;
    }

    public double getCash() {
        return cash;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public double getBank() {
        return bank;
    }

    public void setBank(double bank) {
        this.bank = bank;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
