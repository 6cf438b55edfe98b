/*
 * A mutable record of one rebate, filled through setters: the loan, branch, samity, product and
 * member ids, display names and codes, a text date, the instalment number, four amounts, a note
 * and the id of who authorised it. Every field starts at 0 or null.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A rebate on a loan, as listed and sent online.
 */
public class LoanRebate {
    private int id;
    private int loanId;
    private int branchId;
    private int samityId;
    private int productId;
    private int memberId;
    /**
     * Names and codes are stored beside the ids; nothing here keeps them in step with the ids.
     */
    private String memberName;
    private String memberCode;
    private String samityCode;
    private String loanCode;
    private String date;
    private int installmentNumber;
    /**
     * The four amounts are independent doubles; no relation between total, principal, interest and
     * rebate is enforced here.
     */
    private double amount;
    private double principalAmount;
    private double interestAmount;
    private double rebateAmount;
    /**
     * Free text; may stay null.
     */
    private String note;
    /**
     * An int id, 0 until set.
     */
    private int authorisedBy;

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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getInstallmentNumber() {
        return installmentNumber;
    }

    public void setInstallmentNumber(int installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public double getAmount() {
        return amount;
    }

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

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getAuthorisedBy() {
        return authorisedBy;
    }

    public void setAuthorisedBy(int authorisedBy) {
        this.authorisedBy = authorisedBy;
    }
}
