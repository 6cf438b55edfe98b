/*
 * Carries one savings product's daily figures for one branch: row, branch, product, product
 * category and savings product ids, the product's name, the deposit, withdraw and interest
 * amounts, and the last-update time. Fields are set only by the constructor and read through
 * getters.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.io.Serializable;
import java.util.Date;

/**
 * One savings product's figures of the day in a branch.
 */
public class MisComponentWiseDailySavings implements Serializable {
    private int id;
    private int branchId;
    private int productId;
    private String productName;
    private int productCategoryId;
    private int savingsProductId;
    private double deposit;
    private double withdraw;
    private double interest;
    private Date lastUpdated;

    /**
     * Here productName sits between productId and productCategoryId, which is not where
     * MisComponentWiseDailyLoans puts it. productId and savingsProductId are both ints, so mixing
     * them up compiles without warning. The three doubles follow in the order deposit, withdraw,
     * interest.
     */
    public MisComponentWiseDailySavings(int id, int branchId, int productId, String productName, int productCategoryId, int savingsProductId, double deposit, double withdraw, double interest, Date lastUpdated) {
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

    public Date getLastUpdated() {
        return lastUpdated;
    }
}
