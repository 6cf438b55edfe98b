/*
 * Carries the identifiers, product rules and running totals of one savings account, read from JSON
 * by Gson through the @SerializedName keys and exposed through plain getters and setters. Nothing
 * is computed here. totalBalance, interestBalance and the other amounts are stored exactly as
 * received, not derived from one another, so changing totalDeposit or totalWithdraw does not
 * change totalBalance.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTSavingAdjustmentInfo {
    @SerializedName("id")
    private int id;
    /**
     * id and savingsId are separate values that this class does not link, and each reads 0 when
     * its key is absent.
     */
    @SerializedName("savings_id")
    private int savingsId;
    @SerializedName("code")
    private String code;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("type_of_deposit")
    private String typeOfDeposit;
    @SerializedName("saving_products_id")
    private int savingsProductId;
    /**
     * The two rule flags are ints, not booleans, so callers test their numeric value. A missing
     * key reads as 0, exactly like an explicit 0.
     */
    @SerializedName("is_closing_charge_applicable")
    private int isClosingChargeApplicable;
    /**
     * The key is matched exactly as is_partial_witdraw_allowed. The accessors for this field sit
     * at the end of the class.
     */
    @SerializedName("is_partial_witdraw_allowed")
    private int isPartialWithdrawAllow;
    /**
     * closingCharge is stored independently of isClosingChargeApplicable. Nothing here zeroes the
     * charge when the flag is 0, so callers must check the flag themselves.
     */
    @SerializedName("closing_charge")
    private double closingCharge;
    /**
     * The totals are primitive doubles, so binary rounding applies when callers combine them; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("total_deposit")
    private double totalDeposit;
    @SerializedName("total_withdraw")
    private double totalWithdraw;
    @SerializedName("total_balance")
    private double totalBalance;
    @SerializedName("interest_rate")
    private double interestRate;
    @SerializedName("interest_amount")
    private double interestAmount;
    @SerializedName("interest_balance")
    private double interestBalance;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSavingsId() {
        return savingsId;
    }

    public void setSavingsId(int savingsId) {
        this.savingsId = savingsId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getTypeOfDeposit() {
        return typeOfDeposit;
    }

    public void setTypeOfDeposit(String typeOfDeposit) {
        this.typeOfDeposit = typeOfDeposit;
    }

    public int getSavingsProductId() {
        return savingsProductId;
    }

    public void setSavingsProductId(int savingsProductId) {
        this.savingsProductId = savingsProductId;
    }

    public int getIsClosingChargeApplicable() {
        return isClosingChargeApplicable;
    }

    public void setIsClosingChargeApplicable(int isClosingChargeApplicable) {
        this.isClosingChargeApplicable = isClosingChargeApplicable;
    }

    public double getClosingCharge() {
        return closingCharge;
    }

    public void setClosingCharge(double closingCharge) {
        this.closingCharge = closingCharge;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit(double totalDeposit) {
        this.totalDeposit = totalDeposit;
    }

    public double getTotalWithdraw() {
        return totalWithdraw;
    }

    public void setTotalWithdraw(double totalWithdraw) {
        this.totalWithdraw = totalWithdraw;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(double totalBalance) {
        this.totalBalance = totalBalance;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public double getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(double interestAmount) {
        this.interestAmount = interestAmount;
    }

    public double getInterestBalance() {
        return interestBalance;
    }

    public void setInterestBalance(double interestBalance) {
        this.interestBalance = interestBalance;
    }

    public int getIsPartialWithdrawAllow() {
        return isPartialWithdrawAllow;
    }

    public void setIsPartialWithdrawAllow(int isPartialWithdrawAllow) {
        this.isPartialWithdrawAllow = isPartialWithdrawAllow;
    }
}
