/*
 * Describes one loan product: its id, name and category, four fee and insurance amounts, the
 * allowed loan amount range, a monthly collection mode, and int flags for primary and branch
 * products. The single constructor takes all thirteen values by position, and each setter then
 * overwrites one field alone.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * There is no toString override, so logging an instance prints Object's class name and hash code
 * rather than its fields.
 */
public class LoanProduct {
    private int id;
    private String name;
    private int categoryId;
    private String categoryShortName;
    /**
     * isPrimaryProduct and isBranchProduct are ints rather than booleans, and nothing here limits
     * them to particular values.
     */
    private int isPrimaryProduct;
    /**
     * The four fee and insurance amounts are plain doubles with no check that they are zero or
     * more.
     */
    private double memberAdmissionFee;
    private double loanFormFee;
    private double healthExpenditure;
    private double riskInsurance;
    /**
     * minimumLoanAmount and maximumLoanAmount are never compared by the constructor or setters, so
     * a range such as 50000 to 10000 is stored as given.
     */
    private double minimumLoanAmount;
    private double maximumLoanAmount;
    /**
     * Free text; no set of allowed modes is enforced.
     */
    private String modeOfMonthlyCollection;
    private int isBranchProduct;

    /**
     * With no no-argument constructor, every instance needs all thirteen values, and because the
     * six doubles sit next to each other, passing the maximum before the minimum compiles without
     * error and swaps the range.
     */
    public LoanProduct(int id, String name, int categoryId, String categoryShortName,
                       int isPrimaryProduct,double memberAdmissionFee, double loanFormFee,
                       double healthExpenditure, double riskInsurance, double minimumLoanAmount,
                       double maximumLoanAmount, String modeOfMonthlyCollection, int isBranchProduct) {
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.categoryShortName = categoryShortName;
        this.isPrimaryProduct = isPrimaryProduct;
        this.memberAdmissionFee = memberAdmissionFee;
        this.loanFormFee = loanFormFee;
        this.healthExpenditure = healthExpenditure;
        this.riskInsurance = riskInsurance;
        this.minimumLoanAmount = minimumLoanAmount;
        this.maximumLoanAmount = maximumLoanAmount;
        this.modeOfMonthlyCollection = modeOfMonthlyCollection;
        this.isBranchProduct = isBranchProduct;
    }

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
}
