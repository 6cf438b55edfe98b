/*
 * Holds one loan closing transaction for JSON exchange, and Gson's SerializedName maps each
 * snake_case key to a field. With no declared constructor, the implicit no-arg one is available.
 * Instances start empty and are then filled either by Gson or through the setters, which store
 * values as given.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTLoanClosing {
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
    @SerializedName("bank_head_id")
    private int bankHeadId;
    /**
     * An int flag, so is_authorized must be a JSON number; an absent key leaves it 0.
     */
    @SerializedName("is_authorized")
    private int isAuthorized;
    /**
     * The total, its principal part and its interest part are kept as three separate doubles, and
     * nothing checks that the parts add up to the total. For example, 1000 with 900 and 100 is
     * stored the same way as 1000 with 900 and 50.
     */
    @SerializedName("transaction_amount")
    private double transactionAmount;
    @SerializedName("transaction_principal_amount")
    private double transactionPrincipalAmount;
    @SerializedName("transaction_interest_amount")
    private double transactionInterestAmount;
    /**
     * An absent installment_number leaves 0, the int default, which is the same value an explicit
     * 0 gives, so the two cases cannot be told apart after parsing.
     */
    @SerializedName("installment_number")
    private int installmentNumber;
    /**
     * A String rather than a Date, so no Gson date format applies; the value is stored exactly as
     * sent.
     */
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("mode_of_payment")
    private String modeOfPayment;
    /**
     * Receives check_no and stays null when that key is absent, as modeOfPayment does when
     * mode_of_payment is missing.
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
