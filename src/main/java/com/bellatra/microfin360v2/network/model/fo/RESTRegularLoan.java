/*
 * Describes one loan collection entry as exchanged in JSON: the loan and member it belongs to, the
 * amount split into principal and interest parts, running collection and outstanding totals, and
 * how it was paid. Gson reads and writes each field by the key in its @SerializedName, so several
 * Java names differ from their keys, such as enterBy for "entry_by" and bankIn for "bank_head_id".
 * No method here checks that the parts add up to the transaction amount or that the totals agree
 * with each other.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTRegularLoan {

    /**
     * Kept as the raw JSON string; no date format is parsed or checked here, so any ordering on it
     * is a plain string comparison.
     */
    @SerializedName("transaction_date")
    private String transactionDate;

    /**
     * loan_id and id are separate keys; a missing one stays 0 without affecting the other.
     */
    @SerializedName("loan_id")
    private int loanId;

    @SerializedName("transaction_amount")
    private double transactionAmount;

    /**
     * The principal and interest parts are stored apart from transaction_amount; for an entry of
     * 500 made of 400 and 100, all three must be set, since none is derived from the others.
     */
    @SerializedName("transaction_principal_amount")
    private double transactionPrincipalAmount;

    @SerializedName("transaction_interest_amount")
    private double transactionInterestAmount;

    @SerializedName("samity_id")
    private int samityId;

    @SerializedName("loan_code")
    private String loanCode;

    @SerializedName("member_id")
    private int memberId;

    @SerializedName("member_name")
    private String memberName;

    @SerializedName("member_code")
    private String memberCode;

    @SerializedName("id")
    private int id;

    @SerializedName("current_total_collection_amount")
    private double currentTotalCollectionAmount;

    @SerializedName("current_outstanding_amount")
    private double currentOutstandingAmount;

    /**
     * Flags held as int: a JSON null or missing key leaves 0, and a JSON boolean does not parse
     * into these fields.
     */
    @SerializedName("is_migrated")
    private int isMigrated;

    @SerializedName("is_authorized")
    private int isAuthorized;

    /**
     * Java name enterBy reads the key "entry_by"; changing the key string breaks the mapping,
     * while renaming the field does not.
     */
    @SerializedName("entry_by")
    private int enterBy;

    /**
     * Reads "bank_head_id" into bankIn, whereas RESTRegularLoanTrans reads the same key into
     * bankHeadId, so the two classes name one value differently.
     */
    @SerializedName("bank_head_id")
    private int bankIn;

    @SerializedName("mode_of_payment")
    private String modeOfPayment;

    /**
     * This class uses the key "check_number" while RESTRegularLoanTrans uses "check_no", so each
     * class must be given its own key for the cheque field.
     */
    @SerializedName("check_number")
    private String checkNumber;

    public String getLoanCode() {
        return loanCode;
    }

    public void setLoanCode(String loanCode) {
        this.loanCode = loanCode;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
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

    public int getSamityId() {
        return samityId;
    }

    public void setSamityId(int samityId) {
        this.samityId = samityId;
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

    public double getCurrentTotalCollectionAmount() {
        return currentTotalCollectionAmount;
    }

    public void setCurrentTotalCollectionAmount(double currentTotalCollectionAmount) {
        this.currentTotalCollectionAmount = currentTotalCollectionAmount;
    }

    public double getCurrentOutstandingAmount() {
        return currentOutstandingAmount;
    }

    public void setCurrentOutstandingAmount(double currentOutstandingAmount) {
        this.currentOutstandingAmount = currentOutstandingAmount;
    }

    public int getIsAuthorized() {
        return isAuthorized;
    }

    public void setIsAuthorized(int isAuthorized) {
        this.isAuthorized = isAuthorized;
    }

    public int getIsMigrated() {
        return isMigrated;
    }

    public void setIsMigrated(int isMigrated) {
        this.isMigrated = isMigrated;
    }

    public int getEnterBy() {
        return enterBy;
    }

    public void setEnterBy(int enterBy) {
        this.enterBy = enterBy;
    }

    public int getBankIn() {
        return bankIn;
    }

    public void setBankIn(int bankIn) {
        this.bankIn = bankIn;
    }

    public String getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(String checkNumber) {
        this.checkNumber = checkNumber;
    }

    public String getModeOfPayment() {
        return modeOfPayment;
    }

    public void setModeOfPayment(String modeOfPayment) {
        this.modeOfPayment = modeOfPayment;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}
