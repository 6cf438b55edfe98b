/*
 * Represents one collection entry on a regular loan. Alongside its ids it carries the member's id,
 * name and code, the amount and its principal and interest parts, running collection and
 * outstanding totals, and entry details such as authorization, migration, entered-by, bank-in,
 * payment mode, cheque number and date. It is a Serializable bean with a public no-argument
 * constructor and paired getters and setters. It stores what it is given without computing or
 * checking any field, and toString lists every field for logging.
 */
package com.bellatra.microfin360v2.domain.model.fo;

import java.io.Serializable;

/**
 * Every field is a String, int or double, so default Java serialization writes all of this
 * object's state.
 */
public class RegularLoan implements Serializable {
    private int id; //Primary
    private int loanId; //RegularLoanId
    /******************************************/
    private String loanCode;
    /**
     * Member name and code are held as separate fields next to memberId, and changing one never
     * touches the others.
     */
    private int memberId;
    private String memberName;
    private String memberCode;
    private int samityId;
    /******************************************/
    private double transactionAmount; //combination of principal and interest account
    /**
     * The total and its two parts are independent fields. With 1000.0 principal and 200.0
     * interest, the total reads 1200.0 only if a caller sets it to that.
     */
    private double transactionPrincipalAmount;
    private double transactionInterestAmount;
    /******************************************/
    private double currentTotalCollectionAmount;
    /**
     * Neither running total is recomputed when a transaction amount is set, so recording a payment
     * means setting both explicitly.
     */
    private double currentOutstandingAmount;
    /******************************************/
    private int isAuthorized;
    /**
     * isMigrated, enterBy and bankIn are ints with no enforced range, and any of them left unset
     * reads 0.
     */
    private int isMigrated;
    private int enterBy;
    private int bankIn;
    /**
     * Cheque number, payment mode and date are free text with no format check. Dates compared as
     * Strings compare character by character.
     */
    private String checkNumber;
    private String modeOfPayment;
    private String transactionDate;

    /**
     * An explicit empty constructor keeps the bean creatable with no arguments; the fields start
     * at 0, 0.0 or null.
     */
    public RegularLoan() {
    }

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

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, so a null memberName prints as
        // memberName='null' instead of throwing.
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
