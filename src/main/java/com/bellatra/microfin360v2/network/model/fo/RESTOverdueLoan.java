/*
 * Holds one overdue-loan entry. It carries loan identity and code, payable and loan amounts, loan
 * type, member code, name, id and mobile number, samity code, and current outstanding, collection
 * and transaction figures. Gson fills the fields from their @SerializedName keys. The class also
 * implements Serializable, so instances can be written with Java object serialization. Both Gson
 * and Java serialization work on the fields directly rather than through the accessors.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's shape. Adding, removing
 * or renaming members changes that value, and older serialized instances then fail to read back.
 */
public class RESTOverdueLoan implements Serializable{
    @SerializedName("id")
    private int id;
    /**
     * The loan code is read from customized_loan_no, so getLoanCode returns that key's value.
     */
    @SerializedName("customized_loan_no")
    private String loanCode;
    /**
     * total_payable_amount and loan_amount are stored independently, and no relation between them
     * is checked here.
     */
    @SerializedName("total_payable_amount")
    private double totalPayableAmount;
    @SerializedName("loan_amount")
    private double loanAmount;
    @SerializedName("loan_type")
    private String loanType;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    /**
     * mobile_no is kept as a string, so any leading zeros or symbols in the number survive
     * unchanged.
     */
    @SerializedName("mobile_no")
    private String mobileNo;
    @SerializedName("member_id")
    private int memberId;
    /**
     * samity_code is a string code, not a numeric id. This entry carries no numeric samity id.
     */
    @SerializedName("samity_code")
    private String samityCode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    @SerializedName("member_code")
    private String memberCode;
    @SerializedName("member_name")
    private String memberName;
    /**
     * loan_id is a separate key from id, and both ints default to 0 when their keys are missing.
     */
    @SerializedName("loan_id")
    private int loanId;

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

    /**
     * The current outstanding and collection totals are snapshot values and are not recomputed
     * from any other field.
     */
    @SerializedName("current_outstanding_amount")
    private double currentOutstandingAmount;
    @SerializedName("current_total_collection_amount")
    private double currentTotalCollectionAmount;
    /**
     * The field spelled transactionPrinciapalAmount is bound to transaction_principal_amount. Its
     * accessors use the same spelling, so callers must use getTransactionPrinciapalAmount.
     */
    @SerializedName("transaction_principal_amount")
    private double transactionPrinciapalAmount;
    @SerializedName("transaction_interest_amount")
    private double transactionInterestAmount;


    public int getLoanId() {
        return loanId;
    }

    public void setLoanId(int loanId) {
        this.loanId = loanId;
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
}
