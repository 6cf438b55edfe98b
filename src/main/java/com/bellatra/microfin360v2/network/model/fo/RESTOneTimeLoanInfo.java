/*
 * Describes the repayment state of a one-time loan as returned in JSON. It covers installment
 * counts and per-installment amounts, outstanding balances, advance, due and overdue figures,
 * payable totals, collected totals, rebate values, and a few product and type fields. Gson fills
 * the fields by their @SerializedName keys wherever they sit in the class, and the accessors only
 * copy values in and out without checks. toString joins every field into one line under a fixed
 * label, for logging or debugging.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTOneTimeLoanInfo {
    /**
     * id stays 0 when the key is absent, so a 0 here cannot be told apart from a missing id.
     */
    @SerializedName("id")
    private int id;
    /**
     * installment_number, number_of_installment and the remaining count are three separate ints
     * from the server. None of them is computed from the others, so for example 3, 12 and 9 are
     * trusted as sent.
     */
    @SerializedName("installment_number")
    private int installmentNumber;

    @SerializedName("number_of_installment")
    private int numberOfInstallment;
    /**
     * The remaining count is read from the key exactly as spelled in the annotation. Only that key
     * string has to match the payload, and the Java field name can change freely.
     */
    @SerializedName("remaing_installment_no")
    private int remainingInstallmentNumber;
    /**
     * The per-installment amount and its principal and interest parts are stored independently. A
     * 110.0 installment with 100.0 and 10.0 parts is kept as is, with no sum check.
     */
    @SerializedName("installment_amount")
    private double installmentAmount;
    @SerializedName("principal_installment_amount")
    private double principalInstallmentAmount;
    @SerializedName("interest_installment_amount")
    private double interestInstallmentAmount;
    /**
     * The outstanding total comes from the outstanding key, and its principal and interest parts
     * come from their own keys. Each is stored as sent, so a 500.0 total with 400.0 and 100.0
     * parts is never recomputed here.
     */
    @SerializedName("outstanding")
    private double outstandingAmount;
    @SerializedName("outstanding_principal_outstanding_amount")
    private double outstandingPrincipalAmount;
    @SerializedName("outstanding_interest_outstanding_amount")
    private double outstandingInterestAmount;
    /**
     * advance, due and overdue are separate doubles that default to 0.0. A loan whose payload
     * omits them looks the same as one with nothing in advance, due or overdue.
     */
    @SerializedName("advance")
    private double advance;
    @SerializedName("due")
    private double due;
    @SerializedName("overdue")
    private double overDue;
    /**
     * total_payable_amount and the total principal and interest installment amounts are server
     * totals. This class does not derive any of them from the per-installment figures.
     */
    @SerializedName("total_payable_amount")
    private double totalPayableAmount;
    @SerializedName("total_principal_installment_amount")
    private double totalPrincipalInstallmentAmount;

    /**
     * These accessors sit before the field they use. Placement does not matter to Java or to Gson.
     */
    public double getTotalInterestInstallmentAmount() {
        return totalInterestInstallmentAmount;
    }

    public void setTotalInterestInstallmentAmount(double totalInterestInstallmentAmount) {
        this.totalInterestInstallmentAmount = totalInterestInstallmentAmount;
    }

    @SerializedName("total_interest_installment_amount")
    private double totalInterestInstallmentAmount;

    /**
     * The current collection totals split the collected amount into principal and interest under
     * separate keys. Like the other splits, they are not reconciled with each other here.
     */
    @SerializedName("current_total_collection_amount")
    private double currentTotalCollectionAmount;
    @SerializedName("current_total_principal_collection_amount")
    private double currentTotalPrincipalCollectionAmount;
    @SerializedName("current_total_interest_collection_amount")
    private double currentTotalInterestCollectionAmount;
    /**
     * rebate_amount and rebateable_amount are distinct keys with distinct fields. This class never
     * copies or compares one with the other.
     */
    @SerializedName("rebate_amount")
    private double rebateAmount;
    @SerializedName("rebateable_amount")
    private double rebateableAmount;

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

    /**
     * The is_sctbi_loan and is_housing_loan flags are ints stored as sent. No value of either is
     * interpreted anywhere in this class.
     */
    @SerializedName("is_sctbi_loan")
    private int isSctbiLoan;
    /**
     * product_id is a bare number, and no product data is attached to it here.
     */
    @SerializedName("product_id")
    private int productId;
    @SerializedName("is_housing_loan")
    private int isHousingLoan;
    /**
     * loan_type is a free string. It is null when absent and is not checked against any set of
     * values.
     */
    @SerializedName("loan_type")
    private String loanType;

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
     * Builds the text by string concatenation in the order the fields are listed. Doubles print in
     * Java's default form, such as 1500.0. loanType alone is wrapped in single quotes, so a
     * missing type prints as loanType='null'.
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
