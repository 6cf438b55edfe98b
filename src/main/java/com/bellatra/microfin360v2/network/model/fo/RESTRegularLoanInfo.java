/*
 * Holds a loan's installment schedule and balance snapshot as Gson reads it from JSON: installment
 * counts, the per-installment amount with its principal and interest parts, outstanding, advance,
 * due and overdue figures, totals payable and collected, rebate values and a few type markers.
 * Each value comes straight from the payload, and no field is computed from another, so the class
 * keeps no rule that parts sum to totals. toString lists every field, which makes a parsed
 * instance easy to inspect, but a field added later will not appear there until it is added by
 * hand.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTRegularLoanInfo {

    @SerializedName("id")
    private int id;

    @SerializedName("installment_number")
    private int installmentNumber;

    /**
     * The class does not check installmentNumber against numberOfInstallment or
     * remainingInstallmentNumber; values such as 12, 10 and 3 are stored just as given.
     */
    @SerializedName("number_of_installment")
    private int numberOfInstallment;

    /**
     * The key is spelled "remaing_installment_no" and must stay that way to match the JSON; only
     * the Java name differs from it.
     */
    @SerializedName("remaing_installment_no")
    private int remainingInstallmentNumber;

    /**
     * installmentAmount is not derived from its principal and interest parts: if the JSON sends
     * 550, 500 and 60, all three are kept and getInstallmentAmount returns 550.
     */
    @SerializedName("installment_amount")
    private double installmentAmount;

    @SerializedName("principal_installment_amount")
    private double principalInstallmentAmount;

    @SerializedName("interest_installment_amount")
    private double interestInstallmentAmount;

    /**
     * Read from the bare key "outstanding", unlike the split parts below, whose keys repeat the
     * word outstanding.
     */
    @SerializedName("outstanding")
    private double outstandingAmount;

    /**
     * These doubled keys must be kept exactly, or Gson leaves the field at 0.0 without any error,
     * since it ignores JSON keys that match no field.
     */
    @SerializedName("outstanding_principal_outstanding_amount")
    private double outstandingPrincipalAmount;

    @SerializedName("outstanding_interest_outstanding_amount")
    private double outstandingInterestAmount;

    /**
     * advance, due and overdue arrive as separate numbers; the class sets none of them to zero
     * when another is positive.
     */
    @SerializedName("advance")
    private double advance;

    @SerializedName("due")
    private double due;

    /**
     * Java name overDue maps from lowercase "overdue"; Gson matches keys case-sensitively, so the
     * annotation is what binds it.
     */
    @SerializedName("overdue")
    private double overDue;

    @SerializedName("total_payable_amount")
    private double totalPayableAmount;

    /**
     * Totals are not computed from per-installment values: 10 installments of 500 principal would
     * give 5000, yet whatever number the JSON sends here is stored instead.
     */
    @SerializedName("total_principal_installment_amount")
    private double totalPrincipalInstallmentAmount;

    @SerializedName("total_interest_installment_amount")
    private double totalInterestInstallmentAmount;

    /**
     * Collection totals to date are three independent fields; nothing keeps the principal and
     * interest parts summing to currentTotalCollectionAmount.
     */
    @SerializedName("current_total_collection_amount")
    private double currentTotalCollectionAmount;

    @SerializedName("current_total_principal_collection_amount")
    private double currentTotalPrincipalCollectionAmount;

    @SerializedName("current_total_interest_collection_amount")
    private double currentTotalInterestCollectionAmount;

    /**
     * rebate_amount and rebateable_amount are two separate values; nothing here limits the first
     * to the second.
     */
    @SerializedName("rebate_amount")
    private double rebateAmount;

    @SerializedName("rebateable_amount")
    private double rebateableAmount;

    /**
     * These two markers are ints, so each payload must send a number; JSON true or false fails to
     * parse into them, and a missing key reads as 0.
     */
    @SerializedName("is_sctbi_loan")
    private int isSctbiLoan;

    @SerializedName("is_housing_loan")
    private int isHousingLoan;

    /**
     * The only text field in the class; a missing key leaves null, and toString then prints
     * loanType='null'.
     */
    @SerializedName("loan_type")
    private String loanType;

    /**
     * Read from "product_id"; a missing key leaves 0, which cannot be told apart from a real id of
     * 0 here.
     */
    @SerializedName("product_id")
    private int productId;

    public int getIsSctbiLoan() {
        return isSctbiLoan;
    }

    public void setIsSctbiLoan(int isSctbiLoan) {
        this.isSctbiLoan = isSctbiLoan;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getIsHousingLoan() {
        return isHousingLoan;
    }

    public void setIsHousingLoan(int isHousingLoan) {
        this.isHousingLoan = isHousingLoan;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public double getTotalInterestInstallmentAmount() {
        return totalInterestInstallmentAmount;
    }

    public void setTotalInterestInstallmentAmount(double totalInterestInstallmentAmount) {
        this.totalInterestInstallmentAmount = totalInterestInstallmentAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstallmentNumber() {
        return installmentNumber;
    }

    public void setInstallmentNumber(int installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public int getNumberOfInstallment() {
        return numberOfInstallment;
    }

    public void setNumberOfInstallment(int numberOfInstallment) {
        this.numberOfInstallment = numberOfInstallment;
    }

    public int getRemainingInstallmentNumber() {
        return remainingInstallmentNumber;
    }

    public void setRemainingInstallmentNumber(int remainingInstallmentNumber) {
        this.remainingInstallmentNumber = remainingInstallmentNumber;
    }

    public double getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(double installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public double getPrincipalInstallmentAmount() {
        return principalInstallmentAmount;
    }

    public void setPrincipalInstallmentAmount(double principalInstallmentAmount) {
        this.principalInstallmentAmount = principalInstallmentAmount;
    }

    public double getInterestInstallmentAmount() {
        return interestInstallmentAmount;
    }

    public void setInterestInstallmentAmount(double interestInstallmentAmount) {
        this.interestInstallmentAmount = interestInstallmentAmount;
    }

    public double getOutstandingAmount() {
        return outstandingAmount;
    }

    public void setOutstandingAmount(double outstandingAmount) {
        this.outstandingAmount = outstandingAmount;
    }

    public double getOutstandingPrincipalAmount() {
        return outstandingPrincipalAmount;
    }

    public void setOutstandingPrincipalAmount(double outstandingPrincipalAmount) {
        this.outstandingPrincipalAmount = outstandingPrincipalAmount;
    }

    public double getOutstandingInterestAmount() {
        return outstandingInterestAmount;
    }

    public void setOutstandingInterestAmount(double outstandingInterestAmount) {
        this.outstandingInterestAmount = outstandingInterestAmount;
    }

    public double getAdvance() {
        return advance;
    }

    public void setAdvance(double advance) {
        this.advance = advance;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public double getOverDue() {
        return overDue;
    }

    public void setOverDue(double overDue) {
        this.overDue = overDue;
    }

    public double getTotalPayableAmount() {
        return totalPayableAmount;
    }

    public void setTotalPayableAmount(double totalPayableAmount) {
        this.totalPayableAmount = totalPayableAmount;
    }

    public double getTotalPrincipalInstallmentAmount() {
        return totalPrincipalInstallmentAmount;
    }

    public void setTotalPrincipalInstallmentAmount(double totalPrincipalInstallmentAmount) {
        this.totalPrincipalInstallmentAmount = totalPrincipalInstallmentAmount;
    }

    public double getCurrentTotalCollectionAmount() {
        return currentTotalCollectionAmount;
    }

    public void setCurrentTotalCollectionAmount(double currentTotalCollectionAmount) {
        this.currentTotalCollectionAmount = currentTotalCollectionAmount;
    }

    public double getCurrentTotalPrincipalCollectionAmount() {
        return currentTotalPrincipalCollectionAmount;
    }

    public void setCurrentTotalPrincipalCollectionAmount(double currentTotalPrincipalCollectionAmount) {
        this.currentTotalPrincipalCollectionAmount = currentTotalPrincipalCollectionAmount;
    }

    public double getCurrentTotalInterestCollectionAmount() {
        return currentTotalInterestCollectionAmount;
    }

    public void setCurrentTotalInterestCollectionAmount(double currentTotalInterestCollectionAmount) {
        this.currentTotalInterestCollectionAmount = currentTotalInterestCollectionAmount;
    }

    public double getRebateAmount() {
        return rebateAmount;
    }

    public void setRebateAmount(double rebateAmount) {
        this.rebateAmount = rebateAmount;
    }

    public double getRebateableAmount() {
        return rebateableAmount;
    }

    public void setRebateableAmount(double rebateableAmount) {
        this.rebateableAmount = rebateableAmount;
    }

    /**
     * Lists all 25 fields, not in declaration order; doubles print in Java's default form, so 1500
     * appears as 1500.0 and 10000000 switches to exponent notation as 1.0E7.
     */
    @Override
    public String toString() {
        return "RESTRegularLoanInfo{" +
                "id=" + id +
                ", installmentNumber=" + installmentNumber +
                ", numberOfInstallment=" + numberOfInstallment +
                ", remainingInstallmentNumber=" + remainingInstallmentNumber +
                ", installmentAmount=" + installmentAmount +
                ", principalInstallmentAmount=" + principalInstallmentAmount +
                ", interestInstallmentAmount=" + interestInstallmentAmount +
                ", outstandingAmount=" + outstandingAmount +
                ", outstandingPrincipalAmount=" + outstandingPrincipalAmount +
                ", outstandingInterestAmount=" + outstandingInterestAmount +
                ", advance=" + advance +
                ", due=" + due +
                ", overDue=" + overDue +
                ", totalPayableAmount=" + totalPayableAmount +
                ", totalPrincipalInstallmentAmount=" + totalPrincipalInstallmentAmount +
                ", totalInterestInstallmentAmount=" + totalInterestInstallmentAmount +
                ", currentTotalCollectionAmount=" + currentTotalCollectionAmount +
                ", currentTotalPrincipalCollectionAmount=" + currentTotalPrincipalCollectionAmount +
                ", currentTotalInterestCollectionAmount=" + currentTotalInterestCollectionAmount +
                ", rebateAmount=" + rebateAmount +
                ", rebateableAmount=" + rebateableAmount +
                ", isSctbiLoan=" + isSctbiLoan +
                ", productId=" + productId +
                ", isHousingLoan=" + isHousingLoan +
                ", loanType='" + loanType + '\'' +
                '}';
    }
}
