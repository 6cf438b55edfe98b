/*
 * Holds one loan's closing figures as received in a JSON response. Gson reads each key named in a
 * @SerializedName annotation into the matching private field, and callers read the values back
 * through the getters. The class declares no constructor, so Java supplies a no-argument one that
 * Gson can use. Any key missing from the JSON leaves its field at the default 0 or 0.0. No method
 * computes or checks anything; each accessor reads or writes exactly one field.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Mutable holder with one getter and one setter per field. Setters accept any value, including
 * negatives, and nothing keeps the amount fields consistent with one another.
 */
public class RESTLoanClosingInfo {

    /**
     * The record id comes from the "id" key as an int. A JSON value that is fractional or outside
     * the int range makes Gson fail the whole parse rather than truncate it.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("installment_number")
    private int installmentNumber;

    @SerializedName("number_of_installment")
    private int numberOfInstallment;

    /**
     * The annotation string must match the key exactly as the server spells it. Renaming the Java
     * field is harmless, but editing the key string stops this field from being filled.
     */
    @SerializedName("remaing_installment_no")
    private int remainingInstallmentNumber;

    /**
     * Amounts are doubles, so a JSON value such as 1250.75 is held as the nearest binary double.
     * Sums built from several getters can pick up small rounding differences.
     */
    @SerializedName("installment_amount")
    private double installmentAmount;

    @SerializedName("principal_installment_amount")
    private double principalInstallmentAmount;

    @SerializedName("interest_installment_amount")
    private double interestInstallmentAmount;

    /**
     * The Java field name differs from its key "outstanding". Gson goes by the annotation, so only
     * the annotation string ties this field to the response.
     */
    @SerializedName("outstanding")
    private double outstandingAmount;

    /**
     * The principal and interest parts of the outstanding balance come from separate keys. The
     * class does not check that they add up to outstandingAmount.
     */
    @SerializedName("outstanding_principal_outstanding_amount")
    private double outstandingPrincipalAmount;

    @SerializedName("outstanding_interest_outstanding_amount")
    private double outstandingInterestAmount;

    /**
     * advance, due and overDue are read independently from the response. None is derived from the
     * others here, so setting one leaves the rest unchanged.
     */
    @SerializedName("advance")
    private double advance;

    @SerializedName("due")
    private double due;

    @SerializedName("overdue")
    private double overDue;

    @SerializedName("total_payable_amount")
    private double totalPayableAmount;

    @SerializedName("total_principal_installment_amount")
    private double totalPrincipalInstallmentAmount;

    @SerializedName("total_interest_installment_amount")
    private double totalInterestInstallmentAmount;

    /**
     * The three current collection fields come from separate keys. They are not summed or compared
     * anywhere in this class.
     */
    @SerializedName("current_total_collection_amount")
    private double currentTotalCollectionAmount;

    @SerializedName("current_total_principal_collection_amount")
    private double currentTotalPrincipalCollectionAmount;

    @SerializedName("current_total_interest_collection_amount")
    private double currentTotalInterestCollectionAmount;

    /**
     * rebateAmount and rebateableAmount come from distinct keys. Both default to 0.0 when the
     * response omits them, which reads the same as an explicit zero.
     */
    @SerializedName("rebate_amount")
    private double rebateAmount;

    @SerializedName("rebateable_amount")
    private double rebateableAmount;

    /**
     * The product arrives only as an int id, not as a nested object, so looking up the product is
     * left to the caller.
     */
    @SerializedName("product_id")
    private int productId;

    /**
     * Getters return the stored primitive directly, so a field never filled from JSON or a setter
     * reads as the type default.
     */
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

    public double getTotalInterestInstallmentAmount() {
        return totalInterestInstallmentAmount;
    }

    public void setTotalInterestInstallmentAmount(double totalInterestInstallmentAmount) {
        this.totalInterestInstallmentAmount = totalInterestInstallmentAmount;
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

    public int getProductId() {
        return productId;
    }

    /**
     * Like every setter here, this only overwrites the in-memory field; the JSON the object was
     * built from is not touched.
     */
    public void setProductId(int productId) {
        this.productId = productId;
    }
}
