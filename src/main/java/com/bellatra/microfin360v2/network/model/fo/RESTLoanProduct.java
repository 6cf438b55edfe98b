/*
 * Describes a loan product from a JSON payload. Gson maps short keys such as "cat_id" and
 * "admsn_fee" onto descriptively named fields, and the 13-argument constructor lets code build the
 * same object by hand. The constructor copies each argument into its field in declaration order,
 * with no checks. The getters and setters then read or overwrite one field each.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Because no no-argument constructor is declared, Gson creates instances without running the
 * declared constructor. Deserialized objects therefore get their values only from the JSON keys,
 * with missing ones left at 0 or null.
 */
public class RESTLoanProduct {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("cat_id")
    private int categoryId;

    /**
     * The key "cat_name" fills a field called categoryShortName. The code does not shorten or
     * validate the text.
     */
    @SerializedName("cat_name")
    private String categoryShortName;

    /**
     * The flag is kept as the raw int from "is_primary". No method maps it to a boolean, so
     * callers compare the number themselves.
     */
    @SerializedName("is_primary")
    private int isPrimaryProduct;

    @SerializedName("admsn_fee")
    private double memberAdmissionFee;

    @SerializedName("form_fee")
    private double loanFormFee;

    @SerializedName("health_exp")
    private double healthExpenditure;

    @SerializedName("risk_fee")
    private double riskInsurance;

    /**
     * Minimum and maximum amounts are stored independently. Nothing here enforces
     * minimumLoanAmount <= maximumLoanAmount, so any range check belongs to the caller.
     */
    @SerializedName("min_amt")
    private double minimumLoanAmount;

    @SerializedName("max_amt")
    private double maximumLoanAmount;

    /**
     * The key "momc" maps to this String field, and its content passes through unchanged.
     */
    @SerializedName("momc")
    private String modeOfMonthlyCollection;

    @SerializedName("is_branch_product")
    private int isBranchProduct;

    /**
     * Arguments mix ints, doubles and Strings in a long list. Swapping two doubles, such as
     * loanFormFee and healthExpenditure, still compiles, so call sites must keep the parameter
     * order shown.
     */
    public RESTLoanProduct(int id, String name, int categoryId, String categoryShortName, int isPrimaryProduct, double memberAdmissionFee, double loanFormFee, double healthExpenditure, double riskInsurance, double minimumLoanAmount, double maximumLoanAmount, String modeOfMonthlyCollection, int isBranchProduct) {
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

    /**
     * Stores any int as given, like the other flag setters.
     */
    public void setIsBranchProduct(int isBranchProduct) {
        this.isBranchProduct = isBranchProduct;
    }
}
