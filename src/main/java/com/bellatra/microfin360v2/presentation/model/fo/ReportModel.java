/*
 * Mutable bean for one report row: a name and four money totals, each written by its setter and
 * read back by its getter.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

/**
 * One row of the fo report: a member's or samity's totals of the day.
 */
public class ReportModel {

    private String name;
    /**
     * Until a setter runs, each double reads 0.0 and name reads null, so a row left unfilled shows
     * zeros instead of failing.
     */
    private double deposit;
    private double withdraw;
    private double collection;
    private double balance;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public double getCollection() {
        return collection;
    }

    public void setCollection(double collection) {
        this.collection = collection;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
