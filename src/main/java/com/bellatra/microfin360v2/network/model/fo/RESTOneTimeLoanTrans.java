/*
 * Models one collection transaction on a one-time loan, for exchange as JSON. It holds ids for the
 * loan, branch, samity, product and bank head, the amount split into principal and interest, the
 * installment number, date, payment mode, check number and an authorization flag. Gson binds each
 * field to its @SerializedName key. The getters and setters move values in and out without checks,
 * so callers keep the figures consistent.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTOneTimeLoanTrans {
    /**
     * All the foreign ids are plain ints that default to 0 when absent. Nothing here confirms that
     * they refer to existing records.
     */
    @SerializedName("loan_id")
    private int loanId;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("product_id")
    private int productId;
    /**
     * bank_head_id is stored under the field bankHeadId. Its getter and setter carry the same
     * name.
     */
    @SerializedName("bank_head_id")
    private int bankHeadId;
    @SerializedName("id")
    private int id;
    /**
     * The total, principal and interest are separate doubles. Setting one does not adjust the
     * others, so 250.0 with 200.0 and 50.0 stays balanced only if the caller sets all three.
     */
    @SerializedName("transaction_amount")
    private double transactionAmount;
    @SerializedName("transaction_principal_amount")
    private double transactionPrincipalAmount;
    @SerializedName("transaction_interest_amount")
    private double transactionInterestAmount;
    /**
     * installment_number defaults to 0 when absent, so 0 also marks a payload that omitted it.
     */
    @SerializedName("installment_number")
    private int installmentNumber;
    /**
     * transaction_date and mode_of_payment stay raw strings, with no format or value check in this
     * class.
     */
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("mode_of_payment")
    private String modeOfPayment;
    /**
     * checkNumber is bound to the check_no key. A payload using any other key for the check number
     * leaves this field null.
     */
    @SerializedName("check_no")
    private String checkNumber;
    /**
     * is_authorized is an int flag stored as sent, and this class does not interpret its value.
     */
    @SerializedName("is_authorized")
    private int isAuthorized;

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
