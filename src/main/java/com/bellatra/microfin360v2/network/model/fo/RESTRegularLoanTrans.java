/*
 * Carries one loan repayment record in the JSON form used with Gson: ids for the record, loan,
 * branch, product and bank head, an authorization flag, the amount with its principal and interest
 * parts, the installment it applies to, and the date, payment mode and cheque number as text.
 * Fields map by the keys in @SerializedName, and Gson reads and writes them directly rather than
 * through the accessors.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTRegularLoanTrans {

    @SerializedName("id")
    private int id;

    @SerializedName("loan_id")
    private int loanId;

    @SerializedName("branch_id")
    private int branchId;

    @SerializedName("samity_id")
    private int samityId;

    @SerializedName("product_id")
    private int productId;

    /**
     * Same key "bank_head_id" that RESTRegularLoan reads into bankIn.
     */
    @SerializedName("bank_head_id")
    private int bankHeadId;

    /**
     * Int flag: a missing key or JSON null leaves 0, and a JSON boolean does not parse into it.
     */
    @SerializedName("is_authorized")
    private int isAuthorized;

    /**
     * No step here checks that principal plus interest equals the amount; 300 with parts 250 and
     * 40 is stored as given.
     */
    @SerializedName("transaction_amount")
    private double transactionAmount;

    @SerializedName("transaction_principal_amount")
    private double transactionPrincipalAmount;

    @SerializedName("transaction_interest_amount")
    private double transactionInterestAmount;

    @SerializedName("installment_number")
    private int installmentNumber;

    /**
     * The date stays a string exactly as sent, with no format enforced, so ordering by it only
     * works if every sender uses the same sortable layout.
     */
    @SerializedName("transaction_date")
    private String transactionDate;

    @SerializedName("mode_of_payment")
    private String modeOfPayment;

    /**
     * The key is "check_no" here but "check_number" in RESTRegularLoan, so each class must be fed
     * its own key.
     */
    @SerializedName("check_no")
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
}
