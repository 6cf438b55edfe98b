/*
 * Holds one repayment transaction against a one-time loan as a plain mutable record that callers
 * fill through the setters, read back through the getters and dump with toString. No method checks
 * or derives anything. Keeping the principal and interest parts in step with the total, and
 * keeping the date and payment strings usable, is left to the code that sets them.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * No constructor is declared, so the implicit no-argument one leaves the ints at 0, the doubles at
 * 0.0 and the strings at null until a setter runs, and an id of 0 looks the same as one never set.
 */
public class OneTimeLoanTrans {

    private int id; //Primary
    private int loanId; //OneTimeLoanId
    private int branchId;
    private int samityId;
    private int productId; //i.e. LoanProductId
    private int bankHeadId;
    private int memberId;
    /**
     * Authorization is an int rather than a boolean; any int is accepted and returned unchanged,
     * and the class gives no value a meaning.
     */
    private int isAuthorized;
    /**
     * This total is stored apart from the two parts below: setting it never updates them, nor does
     * setting them update it.
     */
    private double transactionAmount; //combination of principal and interest account
    private double transactionPrincipalAmount;
    private double transactionInterestAmount;
    /**
     * Plain int with no range check; a record whose setter was never called reads 0.
     */
    private int installmentNumber;
    /**
     * Kept as text with no parsing or format check, so comparing two dates as Strings compares
     * them character by character.
     */
    private String transactionDate;
    private String modeOfPayment;
    /**
     * Stays null when never set, which toString then shows as checkNumber='null'.
     */
    private String checkNumber;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getBankHeadId() {
        return bankHeadId;
    }

    public void setBankHeadId(int bankHeadId) {
        this.bankHeadId = bankHeadId;
    }

    public int getIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(int isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public double getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(double transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public double getTransactionPrincipalAmount() {
        return transactionPrincipalAmount;
    }

    public void setTransactionPrincipalAmount(double transactionPrincipalAmount) {
        this.transactionPrincipalAmount = transactionPrincipalAmount;
    }

    public double getTransactionInterestAmount() {
        return transactionInterestAmount;
    }

    public void setTransactionInterestAmount(double transactionInterestAmount) {
        this.transactionInterestAmount = transactionInterestAmount;
    }

    public int getInstallmentNumber() {
        return installmentNumber;
    }

    public void setInstallmentNumber(int installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    @Override
    public String toString() {
        // Builds a one-line dump by string concatenation, quoting the three String fields and
        // leaving numbers bare. For example, a transactionAmount of 1200.0 appears as
        // transactionAmount=1200.0.
        return "RegularLoanTrans{" +
                "id=" + id +
                ", loanId=" + loanId +
                ", branchId=" + branchId +
                ", samityId=" + samityId +
                ", productId=" + productId +
                ", bankHeadId=" + bankHeadId +
                ", isAuthorized=" + isAuthorized +
                ", transactionAmount=" + transactionAmount +
                ", transactionPrincipalAmount=" + transactionPrincipalAmount +
                ", transactionInterestAmount=" + transactionInterestAmount +
                ", installmentNumber=" + installmentNumber +
                ", transactionDate='" + transactionDate + '\'' +
                ", modeOfPayment='" + modeOfPayment + '\'' +
                ", checkNumber='" + checkNumber + '\'' +
                '}';
    }
}
