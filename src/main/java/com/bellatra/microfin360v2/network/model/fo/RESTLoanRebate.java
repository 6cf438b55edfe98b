/*
 * Models one loan rebate as a mutable bean: each field is bound to a JSON key through Gson's
 * @SerializedName and has a plain getter and setter. With no declared constructor, Java's default
 * one applies, so a new instance starts with numbers at 0 and strings null until setters or Gson
 * fill them. No setter checks or derives anything, so the record holds exactly what it was given.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Loan rebate, sent as "transaction" and listed under "rebate".
 */
public class RESTLoanRebate {

    /**
     * A key missing from parsed JSON leaves this at 0, the same as an instance that was never set,
     * so a 0 id cannot be told apart from a missing one.
     */
    @SerializedName("id")
    private int id;
    /**
     * The id and code of the loan, member and samity are separate fields. Setting one never
     * updates its partner, so keeping each pair in step is left to the code that fills them.
     */
    @SerializedName("loan_id")
    private int loanId;
    @SerializedName("loan_code")
    private String loanCode;
    @SerializedName("member_id")
    private int memberId;
    @SerializedName("member_name")
    private String memberName;
    @SerializedName("member_code")
    private String memberCode;
    @SerializedName("samity_id")
    private int samityId;
    @SerializedName("product_id")
    private int productId;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("samity_code")
    private String samityCode;
    /**
     * Held as raw text; this class neither parses nor checks any date format.
     */
    @SerializedName("date")
    private String date;
    @SerializedName("authorised_by")
    private int authorisedBy;
    @SerializedName("note")
    private String note;
    /**
     * The four amounts are independent doubles. Nothing here sums them or checks one against
     * another, so any relation among amount, principal, interest and rebate rests with the code
     * that sets them.
     */
    @SerializedName("amount")
    private double amount;
    @SerializedName("principal_amount")
    private double principalAmount;
    @SerializedName("interest_amount")
    private double interestAmount;
    @SerializedName("rebate_amount")
    private double rebateAmount;
    @SerializedName("installment_number")
    private int installmentNumber;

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

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public String getSamityCode() {
        return samityCode;
    }

    public void setSamityCode(String samityCode) {
        this.samityCode = samityCode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getAuthorisedBy() {
        return authorisedBy;
    }

    public void setAuthorisedBy(int authorisedBy) {
        this.authorisedBy = authorisedBy;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Any double is stored as given, including negative values or NaN, since no range check
     * happens here.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getPrincipalAmount() {
        return principalAmount;
    }

    public void setPrincipalAmount(double principalAmount) {
        this.principalAmount = principalAmount;
    }

    public double getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(double interestAmount) {
        this.interestAmount = interestAmount;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public int getInstallmentNumber() {
        return installmentNumber;
    }

    /**
     * Takes any int. An instalment number that is never set stays 0 and is still written as 0 when
     * Gson serializes the object, because a primitive field is never null and so is not skipped.
     */
    public void setInstallmentNumber(int installmentNumber) {
        this.installmentNumber = installmentNumber;
    }
}
