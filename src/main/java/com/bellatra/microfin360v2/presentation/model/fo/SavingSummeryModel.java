/*
 * Plain mutable holder for one saving product's name, balance, auto amount and deposit total.
 * Nothing is computed here. Numeric fields read 0 and the name reads null until their setters are
 * called.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

public class SavingSummeryModel {

    private String productName;
    private double productBalance;
    private double totalAutoAmount;
    private double totalDeposit;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getProductBalance() {
        return productBalance;
    }

    public void setProductBalance(double productBalance) {
        this.productBalance = productBalance;
    }

    public double getTotalAutoAmount() {
        return totalAutoAmount;
    }

    public void setTotalAutoAmount(double totalAutoAmount) {
        this.totalAutoAmount = totalAutoAmount;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(double totalDeposit) {
        this.totalDeposit = totalDeposit;
    }
}
