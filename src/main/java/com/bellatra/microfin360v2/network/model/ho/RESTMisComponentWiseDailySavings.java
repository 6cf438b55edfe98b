/*
 * Holds one saving product's deposit, withdrawal and interest figures for one branch, forming one
 * row of a component-wise report. The server supplies every value; the class stores them through
 * its ten-argument constructor and exposes them through getters only, computing nothing itself.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * One saving product's daily figures for a branch.
 */
public class RESTMisComponentWiseDailySavings {

    @SerializedName("id")
    private int id;
    @SerializedName("branch_id")
    private int branchId;
    /**
     * Three product ids sit side by side (productId, productCategoryId and savingsProductId), and
     * nothing here ties them together or checks that they agree.
     */
    @SerializedName("product_id")
    private int productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_category_id")
    private int productCategoryId;
    @SerializedName("savings_product_id")
    private int savingsProductId;
    /**
     * Deposit, withdraw and interest are separate totals, so the caller must work out any net
     * figure: 1000 deposited less 400 withdrawn gives 600.
     */
    @SerializedName("deposit")
    private double deposit;
    @SerializedName("withdraw")
    private double withdraw;
    @SerializedName("interest")
    private double interest;
    @SerializedName("last_updated")
    private Date lastUpdated;

    /**
     * Arguments follow field order, with five ints and three doubles in a row, so swapping deposit
     * and withdraw compiles and stores them reversed.
     */
    public RESTMisComponentWiseDailySavings(int id, int branchId, int productId, String productName, int productCategoryId, int savingsProductId, double deposit, double withdraw, double interest, Date lastUpdated) {
        this.id = id;
        this.branchId = branchId;
        this.productId = productId;
        this.productName = productName;
        this.productCategoryId = productCategoryId;
        this.savingsProductId = savingsProductId;
        this.deposit = deposit;
        this.withdraw = withdraw;
        this.interest = interest;
        this.lastUpdated = lastUpdated;
    }

    public int getId() {
        return id;
    }

    public int getBranchId() {
        return branchId;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public int getSavingsProductId() {
        return savingsProductId;
    }

    public double getDeposit() {
        return deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public double getInterest() {
        return interest;
    }

    /**
     * Returns the stored mutable Date, not a copy.
     */
    public Date getLastUpdated() {
        return lastUpdated;
    }
}
