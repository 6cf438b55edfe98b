/*
 * Carries one loan product's settings: its name and category, int flags, fee and insurance
 * amounts, the allowed loan range and a collection-mode string. It extends DBFlow's BaseModel, so
 * it can be saved or loaded through the adapter registered for this class. The getters and setters
 * only copy values in and out, with no checks.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class LoanProduct extends BaseModel {

    /**
     * id stays 0 until it is set.
     */
    private int id;
    private String name;
    private int categoryId;
    private String categoryShortName;
    /**
     * Flags are ints, not booleans; any int is accepted, and the code gives no meaning to specific
     * values.
     */
    private int isPrimaryProduct;
    /**
     * Fees are doubles with no sign check, so a negative fee is stored as given.
     */
    private double memberAdmissionFee;
    private double loanFormFee;
    private double healthExpenditure;
    private double riskInsurance;
    /**
     * The setters don't compare the two limits, so a minimum of 5000 with a maximum of 1000 is
     * kept without complaint.
     */
    private double minimumLoanAmount;
    private double maximumLoanAmount;
    /**
     * Free-text mode, null until set.
     */
    private String modeOfMonthlyCollection;
    private int isBranchProduct;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }

    public int getIsPrimaryProduct() {
        return isPrimaryProduct;
    }

    public void setIsPrimaryProduct(int isPrimaryProduct) {
        this.isPrimaryProduct = isPrimaryProduct;
    }

    public double getMemberAdmissionFee() {
        return memberAdmissionFee;
    }

    public void setMemberAdmissionFee(double memberAdmissionFee) {
        this.memberAdmissionFee = memberAdmissionFee;
    }

    public double getLoanFormFee() {
        return loanFormFee;
    }

    public void setLoanFormFee(double loanFormFee) {
        this.loanFormFee = loanFormFee;
    }

    public double getHealthExpenditure() {
        return healthExpenditure;
    }

    public void setHealthExpenditure(double healthExpenditure) {
        this.healthExpenditure = healthExpenditure;
    }

    public double getRiskInsurance() {
        return riskInsurance;
    }

    public void setRiskInsurance(double riskInsurance) {
        this.riskInsurance = riskInsurance;
    }

    public double getMinimumLoanAmount() {
        return minimumLoanAmount;
    }

    public void setMinimumLoanAmount(double minimumLoanAmount) {
        this.minimumLoanAmount = minimumLoanAmount;
    }

    public double getMaximumLoanAmount() {
        return maximumLoanAmount;
    }

    public void setMaximumLoanAmount(double maximumLoanAmount) {
        this.maximumLoanAmount = maximumLoanAmount;
    }

    public String getModeOfMonthlyCollection() {
        return modeOfMonthlyCollection;
    }

    public void setModeOfMonthlyCollection(String modeOfMonthlyCollection) {
        this.modeOfMonthlyCollection = modeOfMonthlyCollection;
    }

    public int getIsBranchProduct() {
        return isBranchProduct;
    }

    public void setIsBranchProduct(int isBranchProduct) {
        this.isBranchProduct = isBranchProduct;
    }

    /**
     * modeOfMonthlyCollection and isBranchProduct are not part of this text, so two products that
     * differ only in those fields print the same.
     */
    @Override
    public String toString() {
        return "LoanProduct{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", categoryId=" + categoryId +
                ", categoryShortName='" + categoryShortName + '\'' +
                ", isPrimaryProduct=" + isPrimaryProduct +
                ", memberAdmissionFee=" + memberAdmissionFee +
                ", loanFormFee=" + loanFormFee +
                ", healthExpenditure=" + healthExpenditure +
                ", riskInsurance=" + riskInsurance +
                ", minimumLoanAmount=" + minimumLoanAmount +
                ", maximumLoanAmount=" + maximumLoanAmount +
                '}';
    }
}
