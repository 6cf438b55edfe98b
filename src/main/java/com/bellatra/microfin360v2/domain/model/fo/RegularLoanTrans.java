/*
 * Records one repayment transaction on a regular loan as a mutable bean. It holds loan, branch,
 * samity, product and bank-head ids, an authorization flag, the amount with its principal and
 * interest parts, the installment number, date, payment mode and cheque number. Each field is set
 * through its setter and read back unchanged. Nothing is validated or derived, and toString prints
 * all fourteen fields for logging.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * No constructor is declared, so the implicit one leaves ids at 0, amounts at 0.0 and strings at
 * null, and an id of 0 cannot be told apart from one never set.
 */
public class RegularLoanTrans {

    private int id; //Primary
    private int loanId; //RegularLoanId
    private int branchId;
    private int samityId;
    private int productId; //i.e. LoanProductId
    private int bankHeadId;
    /**
     * An int flag with no enforced values; whatever is set is returned as is.
     */
    private int isAuthorized;
    private double transactionAmount; //combination of principal and interest account
    /**
     * Principal and interest are stored apart from the total. A 1200.0 total with 1000.0 principal
     * and 200.0 interest is consistent only if all three are set that way.
     */
    private double transactionPrincipalAmount;
    private double transactionInterestAmount;
    /**
     * No range check, so zero, negative numbers, or numbers beyond the loan's installment count
     * are all accepted.
     */
    private int installmentNumber;
    /**
     * Free text with no parsing, so String comparison of two dates is character by character.
     */
    private String transactionDate;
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
        // Strings are single-quoted and numbers are bare. When checkNumber was never set, the
        // output ends with checkNumber='null'}.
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
