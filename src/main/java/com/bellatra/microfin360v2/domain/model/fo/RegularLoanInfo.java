/*
 * Bundles the repayment position of one regular loan. It holds installment counters, the
 * per-installment amount with its principal and interest parts, and outstanding balances. It also
 * holds advance, due and overdue figures, scheduled totals, collections so far, rebate figures,
 * and product and loan-type markers. Every value goes in through a setter and comes back as
 * stored. Nothing here adds parts into totals, subtracts collections from outstanding or counts
 * remaining installments, so those links hold only if the code filling the object keeps them.
 * toString prints every field for logging.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * No constructor is declared, so the implicit one leaves counters at 0, amounts at 0.0 and
 * loanType at null. Unlike RegularLoan, this class does not implement Serializable.
 */
public class RegularLoanInfo {
    private int id;
    /**
     * The three installment counters are independent. For example, setting numberOfInstallment to
     * 12 and installmentNumber to 4 leaves remainingInstallmentNumber at whatever it held before.
     */
    private int installmentNumber;
    private int numberOfInstallment;
    private int remainingInstallmentNumber;
    /**
     * The installment amount and its principal and interest parts are separate doubles; setting
     * 500.0 here does not split it into the two fields below.
     */
    private double installmentAmount;
    private double principalInstallmentAmount;
    private double interestInstallmentAmount;
    /**
     * The outstanding total and its principal and interest parts are likewise stored separately
     * and never summed or compared.
     */
    private double outstandingAmount;
    private double outstandingPrincipalAmount;
    private double outstandingInterestAmount;
    /**
     * advance, due and overDue are plain doubles with no sign check, and the class enforces no
     * relation among them.
     */
    private double advance;
    private double due;
    private double overDue;
    /**
     * Stored as given and not derived from installmentAmount, numberOfInstallment or the two
     * scheduled totals below.
     */
    private double totalPayableAmount;
    private double totalPrincipalInstallmentAmount; // sum of all principal amounts of each installment
    private double totalInterestInstallmentAmount; // sum of all interest amounts of each installment

    /*total collection amounts*/
    private double currentTotalCollectionAmount;
    /**
     * The principal and interest collection totals are kept apart from
     * currentTotalCollectionAmount and are never added into it.
     */
    private double currentTotalPrincipalCollectionAmount;
    private double currentTotalInterestCollectionAmount;
    /**
     * Both rebate figures are independent doubles, and no check relates one to the other.
     */
    private double rebateAmount;
    private double rebateableAmount;

    /**
     * An int flag whose values this class accepts without checking or interpreting.
     */
    private int isSctbiLoan;

    private int productId;
    /**
     * isHousingLoan is an int flag and loanType is free text; nothing in the class links the two
     * or limits their values.
     */
    private int isHousingLoan;
    private String loanType;


    public int getIsSctbiLoan() {
        return isSctbiLoan;
    }

    public void setIsSctbiLoan(int isSctbiLoan) {
        this.isSctbiLoan = isSctbiLoan;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getIsHousingLoan() {
        return isHousingLoan;
    }

    public void setIsHousingLoan(int isHousingLoan) {
        this.isHousingLoan = isHousingLoan;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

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

    public double getTotalInterestInstallmentAmount() {
        return totalInterestInstallmentAmount;
    }

    public void setTotalInterestInstallmentAmount(double totalInterestInstallmentAmount) {
        this.totalInterestInstallmentAmount = totalInterestInstallmentAmount;
    }

    @Override
    public String toString() {
        // Strings are quoted and numbers are printed with Double.toString. Large amounts therefore
        // switch to scientific notation: an outstandingAmount of 15000000.0 prints as
        // outstandingAmount=1.5E7.
        return "RegularLoanInfo{" +
                "id=" + id +
                ", installmentNumber=" + installmentNumber +
                ", numberOfInstallment=" + numberOfInstallment +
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
                ", totalInterestInstallmentAmount=" + totalInterestInstallmentAmount +
                ", currentTotalCollectionAmount=" + currentTotalCollectionAmount +
                ", currentTotalPrincipalCollectionAmount=" + currentTotalPrincipalCollectionAmount +
                ", currentTotalInterestCollectionAmount=" + currentTotalInterestCollectionAmount +
                ", rebateAmount=" + rebateAmount +
                ", rebateableAmount=" + rebateableAmount +
                ", isSctbiLoan=" + isSctbiLoan +
                ", productId=" + productId +
                ", isHousingLoan=" + isHousingLoan +
                ", loanType='" + loanType + '\'' +
                '}';
    }

}
