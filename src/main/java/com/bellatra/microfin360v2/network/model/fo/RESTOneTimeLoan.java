/*
 * Carries one transaction record for a one-time loan. It pairs the member and loan identity
 * (codes, ids, name, samity id) with the transaction amounts, payment mode, check number, date,
 * and the authorization and migration flags. Gson binds each field by the key in its
 * @SerializedName, so the scattered order of fields and accessors has no effect on parsing or
 * output. Accessors pass values through unchanged. Absent numeric keys leave 0, and absent text
 * keys leave null.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTOneTimeLoan {
    /**
     * member_code and loan_code are kept as strings alongside the numeric member_id and loan_id.
     * Nothing in this class keeps each code in step with its id.
     */
    @SerializedName("member_code")
    private String memberCode;
    @SerializedName("loan_code")
    private String loanCode;

    /**
     * samity_id ties the transaction to a samity by number only. Nothing else about the samity is
     * held here.
     */
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("loan_id")
    private int loanId;

    public String getLoanCode() {
        return loanCode;
    }

    public void setLoanCode(String loanCode) {
        this.loanCode = loanCode;
    }

    /**
     * These accessors use memberId and memberName, which are declared further down. Java allows a
     * method to use a field declared later in the class body.
     */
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

    /**
     * member_id and member_name are plain copies of the server values. Each defaults to 0 or null
     * when its key is missing.
     */
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("member_name")
    private String memberName;

    @SerializedName("id")
    private int id;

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

    /**
     * The transaction total, principal and interest are stored independently, and nothing here
     * checks that principal plus interest equals the total. For example, 100.0, 80.0 and 20.0 are
     * kept exactly as received, and so would 100.0, 90.0 and 20.0 be.
     */
    @SerializedName("transaction_amount")
    private double transactionAmount;
    @SerializedName("transaction_principal_amount")
    private double transactionPrincipalAmount;
    @SerializedName("transaction_interest_amount")
    private double transactionInterestAmount;
    /**
     * The collection and outstanding totals are snapshot values from the JSON. They are not
     * updated when the transaction amounts are changed through the setters.
     */
    @SerializedName("current_total_collection_amount")
    private double currentTotalCollectionAmount;
    @SerializedName("current_outstanding_amount")
    private double currentOutstandingAmount;

    /**
     * is_authorized and is_migrated are int flags stored as sent. This class gives no meaning to
     * any particular value.
     */
    @SerializedName("is_authorized")
    private int isAuthorized;


    @SerializedName("is_migrated")
    private int isMigrated;
    /**
     * The field named bankIn is bound to the bank_head_id key, so getBankIn and setBankIn read and
     * write that JSON value.
     */
    @SerializedName("bank_head_id")
    private int bankIn;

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

    /**
     * enterBy is bound to the entry_by key. The Java name and the key differ, so trace this value
     * by its annotation.
     */
    @SerializedName("entry_by")
    private int enterBy;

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

    /**
     * This class reads the check number from check_number, while the other transaction class reads
     * check_no. A payload shaped for one will leave this field null in the other.
     */
    @SerializedName("check_number")
    private String checkNumber;
    @SerializedName("mode_of_payment")
    private String modeOfPayment;

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    /**
     * transaction_date stays a raw string, and no date format is parsed or enforced here.
     */
    @SerializedName("transaction_date")
    private String transactionDate;

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }
}
