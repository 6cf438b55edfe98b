/*
 * Snapshot of a loan's repayment position: installment counts, the per-installment amount split
 * into principal and interest, outstanding balances, advance, due and overdue figures, collection
 * totals, rebate amounts, and product and loan-type markers. Each value is stored exactly as given
 * through its setter, and none is derived from another. A caller that changes one related figure
 * must keep the rest consistent itself. With no constructor declared, numbers start at 0 and
 * loanType starts null.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class OneTimeLoanInfo {

    private int id;
    /**
     * The current installment number, the total count and the remaining count are separate ints.
     * The class does not enforce remaining = total - current, so for 12 installments with 4 made,
     * 8 appears only if the caller sets it.
     */
    private int installmentNumber;
    private int numberOfInstallment;
    private int remainingInstallmentNumber;
    /**
     * installmentAmount is not checked against principal plus interest. For example, 1100 = 1000 +
     * 100 is kept only if all three are set to match.
     */
    private double installmentAmount;
    private double principalInstallmentAmount;
    private double interestInstallmentAmount;
    /**
     * The outstanding total and its principal and interest parts are stored independently. Nothing
     * recomputes the total when one part changes.
     */
    private double outstandingAmount;
    private double outstandingPrincipalAmount;
    private double outstandingInterestAmount;
    /**
     * Advance, due and overdue are plain doubles with no sign or range rules. Nothing here stops
     * advance and due from both being non-zero at once.
     */
    private double advance;
    private double due;
    private double overDue;
    /**
     * The total payable and total principal installment amounts are stored values and are not
     * summed from the per-installment fields.
     */
    private double totalPayableAmount;
    private double totalPrincipalInstallmentAmount;
    /**
     * The collection total and its principal and interest parts are set separately. Their sum is
     * not validated.
     */
    private double currentTotalCollectionAmount;
    private double currentTotalPrincipalCollectionAmount;
    private double currentTotalInterestCollectionAmount;
    /**
     * The rebate granted and the rebateable amount are separate fields. Nothing caps rebateAmount
     * at rebateableAmount, so a value of 50 against a limit of 30 is stored as is.
     */
    private double rebateAmount;
    private double rebateableAmount;

    /**
     * isSctbiLoan and isHousingLoan are int flags, not booleans, and any integer is accepted.
     */
    private int isSctbiLoan;
    private int productId;
    private int isHousingLoan;
    /**
     * loanType is free text with no set of allowed values. It stays null until set.
     */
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

    /**
     * Writes every field in declaration order on one line. Only loanType is quoted, and it prints
     * null when unset.
     */
    @Override
    public String toString() {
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
