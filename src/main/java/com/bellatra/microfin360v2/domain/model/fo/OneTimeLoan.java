/*
 * Holds one collection transaction against a loan. It carries loan and member identity, the
 * collected amount split into principal and interest, running collection and outstanding totals,
 * authorisation and migration flags, who entered it, and payment details. It is Serializable and
 * declares no constructor, so fields start at 0 or null and are filled through setters. toString
 * writes out every field.
 */
package com.bellatra.microfin360v2.domain.model.fo;

import java.io.Serializable;

public class OneTimeLoan implements Serializable {

    private int id;
    /**
     * The loan is identified by both id and code, and the member by id, name and code. Each is set
     * on its own, and nothing here keeps them in step.
     */
    private int loanId;
    private String loanCode;
    private int memberId;
    private String memberName;
    private String memberCode;
    private int samityId;
    /**
     * The total, principal and interest amounts are independent doubles. The class does not check
     * that principal plus interest equals the total, so 100 = 80 + 20 holds only if the caller
     * sets the values that way.
     */
    private double transactionAmount;
    private double transactionPrincipalAmount;
    private double transactionInterestAmount;
    /**
     * These running totals are stored as given rather than computed from the transaction amounts.
     * A caller that changes a transaction amount must update them itself.
     */
    private double currentTotalCollectionAmount;
    private double currentOutstandingAmount;
    /**
     * isAuthorized, isMigrated, enterBy and bankIn are plain ints. Any integer is accepted, and
     * their meanings are not defined in this class.
     */
    private int isAuthorized;
    private int isMigrated;
    private int enterBy;
    private int bankIn;
    /**
     * The check number and payment mode are free-text Strings and may be null. Nothing ties a
     * check number to a particular payment mode.
     */
    private String checkNumber;
    private String modeOfPayment;
    /**
     * The transaction date is a String. No format is parsed or enforced.
     */
    private String transactionDate;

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

    /**
     * Builds one line listing every field in declaration order. String values are quoted and show
     * null when unset, and numbers are printed unquoted.
     */
    @Override
    public String toString() {
        return "RegularLoan{" +
                "id=" + id +
                ", loanId=" + loanId +
                ", loanCode='" + loanCode + '\'' +
                ", memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                ", memberCode='" + memberCode + '\'' +
                ", samityId=" + samityId +
                ", transactionAmount=" + transactionAmount +
                ", transactionPrincipalAmount=" + transactionPrincipalAmount +
                ", transactionInterestAmount=" + transactionInterestAmount +
                ", currentTotalCollectionAmount=" + currentTotalCollectionAmount +
                ", currentOutstandingAmount=" + currentOutstandingAmount +
                ", isAuthorized=" + isAuthorized +
                ", isMigrated=" + isMigrated +
                ", enterBy=" + enterBy +
                ", bankIn=" + bankIn +
                ", checkNumber='" + checkNumber + '\'' +
                ", modeOfPayment='" + modeOfPayment + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                '}';
    }
}
