/*
 * Holds a summary of one savings account: deposit, withdrawal and balance totals, interest
 * figures, closing-charge settings and a partial-withdraw flag. Like SavingAccOpen, it has only
 * the implicit no-argument constructor and is filled through setters, so unset numbers stay 0 or
 * 0.0 and unset Strings stay null. No figure is computed here; every value is stored as given and
 * printed by toString.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class SavingAdjustmentInfo{
    /**
     * The two ids are independent fields; nothing links id to savingsId, and both start at 0.
     */
    private int id;
    private int savingsId;
    private String code;
    private String shortName;
    private String typeOfDeposit;
    private int savingsProductId;
    /**
     * An int flag kept beside closingCharge. The class never reads it, so closingCharge is stored
     * whether or not the flag is set.
     */
    private int isClosingChargeApplicable;
    private double closingCharge;
    /**
     * Totals are stored independently; totalBalance is not derived here. For example, with
     * deposits of 500.0 and withdrawals of 200.0, totalBalance still holds whatever the caller
     * set, not 300.0.
     */
    private double totalDeposit;
    private double totalWithdraw;
    private double totalBalance;
    /**
     * The interest fields are likewise stored as given; this class computes no interest from
     * interestRate.
     */
    private double interestRate;
    private double interestAmount;
    private double interestBalance;
    /**
     * Int flag with no range check; any value set is kept.
     */
    private int isPartialWithdrawAllow;

    public int getId() {
        return id;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public int getSavingsId() {
        return savingsId;
    }

    public void setSavingsId( int savingsId ) {
        this.savingsId = savingsId;
    }

    public String getCode() {
        return code;
    }

    public void setCode( String code ) {
        this.code = code;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName( String shortName ) {
        this.shortName = shortName;
    }

    public String getTypeOfDeposit() {
        return typeOfDeposit;
    }

    public void setTypeOfDeposit( String typeOfDeposit ) {
        this.typeOfDeposit = typeOfDeposit;
    }

    public int getSavingsProductId() {
        return savingsProductId;
    }

    public void setSavingsProductId( int savingsProductId ) {
        this.savingsProductId = savingsProductId;
    }

    public int getIsClosingChargeApplicable() {
        return isClosingChargeApplicable;
    }

    public void setIsClosingChargeApplicable( int isClosingChargeApplicable ) {
        this.isClosingChargeApplicable = isClosingChargeApplicable;
    }

    public double getClosingCharge() {
        return closingCharge;
    }

    public void setClosingCharge( double closingCharge ) {
        this.closingCharge = closingCharge;
    }

    public double getTotalDeposit() {
        return totalDeposit;
    }

    public void setTotalDeposit( double totalDeposit ) {
        this.totalDeposit = totalDeposit;
    }

    public double getTotalWithdraw() {
        return totalWithdraw;
    }

    public void setTotalWithdraw( double totalWithdraw ) {
        this.totalWithdraw = totalWithdraw;
    }

    public double getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance( double totalBalance ) {
        this.totalBalance = totalBalance;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate( double interestRate ) {
        this.interestRate = interestRate;
    }

    public double getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount( double interestAmount ) {
        this.interestAmount = interestAmount;
    }

    public double getInterestBalance() {
        return interestBalance;
    }

    public void setInterestBalance( double interestBalance ) {
        this.interestBalance = interestBalance;
    }

    public int getIsPartialWithdrawAllow() {
        return isPartialWithdrawAllow;
    }

    public void setIsPartialWithdrawAllow( int isPartialWithdrawAllow ) {
        this.isPartialWithdrawAllow = isPartialWithdrawAllow;
    }

    /**
     * Prints all fifteen fields in declaration order. Doubles use Java's default formatting, so
     * 500 shows as 500.0, and a null String prints as 'null' inside quotes.
     */
    @Override public String toString() {
        return "SavingAdjustmentInfo{" +
                "id=" + id +
                ", savingsId=" + savingsId +
                ", code='" + code + '\'' +
                ", shortName='" + shortName + '\'' +
                ", typeOfDeposit='" + typeOfDeposit + '\'' +
                ", savingsProductId=" + savingsProductId +
                ", isClosingChargeApplicable=" + isClosingChargeApplicable +
                ", closingCharge=" + closingCharge +
                ", totalDeposit=" + totalDeposit +
                ", totalWithdraw=" + totalWithdraw +
                ", totalBalance=" + totalBalance +
                ", interestRate=" + interestRate +
                ", interestAmount=" + interestAmount +
                ", interestBalance=" + interestBalance +
                ", isPartialWithdrawAllow=" + isPartialWithdrawAllow +
                '}';
    }
}
