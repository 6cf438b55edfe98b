/*
 * Holds one overdue-loan row, filled through setters after the implicit no-argument constructor,
 * so each field stays 0 or null until it is set. Every amount is stored independently as a double;
 * nothing here derives one from another. For example, currentOutstandingAmount is not computed
 * from totalPayableAmount minus currentTotalCollectionAmount. The loan is carried both as loanId
 * and as loanCode, and the member both as memberId and as code, name and mobile number, with
 * nothing keeping each pair consistent.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * An overdue loan as listed online (transactionPrinciapalAmount keeps its spelling).
 */
public class OverdueLoan {
    /**
     * A separate number from loanId; neither field is set from the other.
     */
    private int id;
    private int loanId;
    private String loanCode;
    private double totalPayableAmount;
    private double loanAmount;
    private String loanType;
    /**
     * Numeric member key, stored apart from memberCode; updating one does not change the other.
     */
    private int memberId;
    private String samityCode;
    private String memberCode;
    private String memberName;
    private String mobileNo;
    /**
     * Taken as given, with no check that it is non-negative or no larger than totalPayableAmount.
     */
    private double currentOutstandingAmount;
    private double currentTotalCollectionAmount;
    /**
     * The misspelled name is repeated in its getter and setter, so a rename must change all three
     * together.
     */
    private double transactionPrinciapalAmount;
    /**
     * Stored apart from the principal amount above; their sum is not kept anywhere in this class.
     */
    private double transactionInterestAmount;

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

    public String getLoanCode() {
        return loanCode;
    }

    public void setLoanCode(String loanCode) {
        this.loanCode = loanCode;
    }

    public double getTotalPayableAmount() {
        return totalPayableAmount;
    }

    public void setTotalPayableAmount(double totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getSamityCode() {
        return samityCode;
    }

    public void setSamityCode(String samityCode) {
        this.samityCode = samityCode;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public void setMemberCode(String memberCode) {
        this.memberCode = memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public double getCurrentOutstandingAmount() {
        return currentOutstandingAmount;
    }

    public void setCurrentOutstandingAmount(double currentOutstandingAmount) {
        this.currentOutstandingAmount = currentOutstandingAmount;
    }

    public double getCurrentTotalCollectionAmount() {
        return currentTotalCollectionAmount;
    }

    public void setCurrentTotalCollectionAmount(double currentTotalCollectionAmount) {
        this.currentTotalCollectionAmount = currentTotalCollectionAmount;
    }

    public double getTransactionPrinciapalAmount() {
        return transactionPrinciapalAmount;
    }

    public void setTransactionPrinciapalAmount(double transactionPrinciapalAmount) {
        this.transactionPrinciapalAmount = transactionPrinciapalAmount;
    }

    public double getTransactionInterestAmount() {
        return transactionInterestAmount;
    }

    public void setTransactionInterestAmount(double transactionInterestAmount) {
        this.transactionInterestAmount = transactionInterestAmount;
    }
}
