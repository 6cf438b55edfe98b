/*
 * Groups the figures for closing out a loan: installment position, per-installment amounts split
 * into principal and interest, outstanding amounts, advance, due and overdue, totals payable and
 * collected, and rebate amounts. It declares no constructor, so Java's implicit no-argument one
 * creates it with every field at 0, and each value is then filled through its own setter. No
 * member derives one figure from another. The class only stores the values and prints them all in
 * toString.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class LoanClosingInfo{
    private int id;
    /**
     * installmentNumber, numberOfInstallment and remainingInstallmentNumber are set independently;
     * with installment 10 of 46 recorded, remainingInstallmentNumber still reads 0, not 36, until
     * it is set.
     */
    private int installmentNumber;
    private int numberOfInstallment;
    private int productId;
    private int remainingInstallmentNumber;
    /**
     * The installment amount is not computed from its parts: setting principalInstallmentAmount to
     * 80 and interestInstallmentAmount to 20 leaves installmentAmount at 0 unless it is also set
     * to 100.
     */
    private double installmentAmount;
    private double principalInstallmentAmount;
    private double interestInstallmentAmount;
    /**
     * outstandingAmount is likewise stored apart from its principal and interest split, so the
     * three disagree whenever a caller updates only some of them.
     */
    private double outstandingAmount;
    private double outstandingPrincipalAmount;
    private double outstandingInterestAmount;
    /**
     * advance, due and overDue are plain doubles with no sign or range check, so a negative value
     * is stored as given.
     */
    private double advance;
    private double due;
    private double overDue;
    /**
     * Both totals are held on their own; nothing here subtracts rebates or collections from them
     * or adds installments into them.
     */
    private double totalPayableAmount;
    private double totalPrincipalInstallmentAmount;
    /**
     * The current collection total sits beside its principal and interest parts with no link
     * between them, as with the installment and outstanding groups.
     */
    private double currentTotalCollectionAmount;
    private double currentTotalPrincipalCollectionAmount;
    private double currentTotalInterestCollectionAmount;
    /**
     * rebateAmount and rebateableAmount are set separately, and no check keeps rebateAmount at or
     * below rebateableAmount.
     */
    private double rebateAmount;
    private double rebateableAmount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstallmentNumber() {
        return installmentNumber;
    }

    public void setInstallmentNumber(int installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public int getNumberOfInstallment() {
        return numberOfInstallment;
    }

    public void setNumberOfInstallment(int numberOfInstallment) {
        this.numberOfInstallment = numberOfInstallment;
    }

    public int getRemainingInstallmentNumber() {
        return remainingInstallmentNumber;
    }

    public void setRemainingInstallmentNumber(int remainingInstallmentNumber) {
        this.remainingInstallmentNumber = remainingInstallmentNumber;
    }

    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(double installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public double getPrincipalInstallmentAmount() {
        return principalInstallmentAmount;
    }

    public void setPrincipalInstallmentAmount(double principalInstallmentAmount) {
        this.principalInstallmentAmount = principalInstallmentAmount;
    }

    public double getInterestInstallmentAmount() {
        return interestInstallmentAmount;
    }

    public void setInterestInstallmentAmount(double interestInstallmentAmount) {
        this.interestInstallmentAmount = interestInstallmentAmount;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public double getOutstandingPrincipalAmount() {
        return outstandingPrincipalAmount;
    }

    public void setOutstandingPrincipalAmount(double outstandingPrincipalAmount) {
        this.outstandingPrincipalAmount = outstandingPrincipalAmount;
    }

    public double getOutstandingInterestAmount() {
        return outstandingInterestAmount;
    }

    public void setOutstandingInterestAmount(double outstandingInterestAmount) {
        this.outstandingInterestAmount = outstandingInterestAmount;
    }

    public double getAdvance() {
        return advance;
    }

    public void setAdvance(double advance) {
        this.advance = advance;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public double getOverDue() {
        return overDue;
    }

    public void setOverDue(double overDue) {
        this.overDue = overDue;
    }

    public double getTotalPayableAmount() {
        return totalPayableAmount;
    }

    public void setTotalPayableAmount(double totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    public double getTotalPrincipalInstallmentAmount() {
        return totalPrincipalInstallmentAmount;
    }

    public void setTotalPrincipalInstallmentAmount(double totalPrincipalInstallmentAmount) {
        this.totalPrincipalInstallmentAmount = totalPrincipalInstallmentAmount;
    }

    public double getCurrentTotalCollectionAmount() {
        return currentTotalCollectionAmount;
    }

    public void setCurrentTotalCollectionAmount(double currentTotalCollectionAmount) {
        this.currentTotalCollectionAmount = currentTotalCollectionAmount;
    }

    public double getCurrentTotalPrincipalCollectionAmount() {
        return currentTotalPrincipalCollectionAmount;
    }

    public void setCurrentTotalPrincipalCollectionAmount(double currentTotalPrincipalCollectionAmount) {
        this.currentTotalPrincipalCollectionAmount = currentTotalPrincipalCollectionAmount;
    }

    public double getCurrentTotalInterestCollectionAmount() {
        return currentTotalInterestCollectionAmount;
    }

    public void setCurrentTotalInterestCollectionAmount(double currentTotalInterestCollectionAmount) {
        this.currentTotalInterestCollectionAmount = currentTotalInterestCollectionAmount;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public double getRebateableAmount() {
        return rebateableAmount;
    }

    public void setRebateableAmount(double rebateableAmount) {
        this.rebateableAmount = rebateableAmount;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /**
     * Prints fields in declaration order with doubles in Java's default form, so a newly created
     * instance shows every amount as 0.0 and every count as 0.
     */
    @Override
    public String toString() {
        return "LoanClosingInfo{" +
                "id=" + id +
                ", installmentNumber=" + installmentNumber +
                ", numberOfInstallment=" + numberOfInstallment +
                ", productId=" + productId +
                ", remainingInstallmentNumber=" + remainingInstallmentNumber +
                ", installmentAmount=" + installmentAmount +
                ", principalInstallmentAmount=" + principalInstallmentAmount +
                ", interestInstallmentAmount=" + interestInstallmentAmount +
                ", outstandingAmount=" + outstandingAmount +
                ", outstandingPrincipalAmount=" + outstandingPrincipalAmount +
                ", outstandingInterestAmount=" + outstandingInterestAmount +
                ", advance=" + advance +
                ", due=" + due +
                ", overDue=" + overDue +
                ", totalPayableAmount=" + totalPayableAmount +
                ", totalPrincipalInstallmentAmount=" + totalPrincipalInstallmentAmount +
                ", currentTotalCollectionAmount=" + currentTotalCollectionAmount +
                ", currentTotalPrincipalCollectionAmount=" + currentTotalPrincipalCollectionAmount +
                ", currentTotalInterestCollectionAmount=" + currentTotalInterestCollectionAmount +
                ", rebateAmount=" + rebateAmount +
                ", rebateableAmount=" + rebateableAmount +
                '}';
    }
}
