/*
 * A mutable record of one loan closing, filled through setters: the loan, branch, samity, product,
 * member and bank head ids, the total, principal and interest amounts, the instalment number, a
 * text date, the mode of payment and a cheque number. Every field starts at 0 or null.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A one-time loan closing sent to the server.
 */
public class LoanClosing {
    private int id;
    private int loanId;
    private int branchId;
    private int samityId;
    private int productId;
    private int bankHeadId;
    private int memberId;
    /**
     * Has a setter but no getter, so code outside this class can write the value but never read it
     * back.
     */
    private int isAuthorized;
    /**
     * The three amounts are stored independently; nothing checks that principal plus interest
     * equals the total.
     */
    private double transactionAmount;
    private double transactionPrincipalAmount;
    private double transactionInterestAmount;
    private int installmentNumber;
    /**
     * Kept as text; no date format is checked here.
     */
    private String transactionDate;
    /**
     * Free text; no values are checked, and bankHeadId and checkNumber are kept whatever it holds.
     */
    private String modeOfPayment;
    private String checkNumber;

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

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    /**
     * Only writes the flag; see the field for why it can't be read back.
     */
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
}
