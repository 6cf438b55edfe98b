/*
 * Holds one day's savings figures (deposit, withdraw and interest) for a product within a branch,
 * as a DBFlow BaseModel with a last-updated time. The values are only stored and read back; none
 * is computed here.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Row of the `MisComponentWiseDailySavings` table (columns as in MisComponentWiseDailySavings_Table); the database gives a new row its id.
 */
public class MisComponentWiseDailySavings extends BaseModel {
    private int id;
    private int branchId;
    /**
     * Two product ids are kept: productId with its productCategoryId, and savingsProductId. They
     * are separate fields set independently, and nothing here ties one to the other.
     */
    private int productId;
    /**
     * A copy of the product's name held in this row, so it keeps the text it was saved with.
     */
    private String productName;
    private int productCategoryId;
    private int savingsProductId;
    private double deposit;
    private double withdraw;
    private double interest;
    /**
     * The stored Date object is handed out and taken in as it is, so a caller's mutations show up
     * in this row.
     */
    private Date lastUpdated;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public int getSavingsProductId() {
        return savingsProductId;
    }

    public void setSavingsProductId(int savingsProductId) {
        this.savingsProductId = savingsProductId;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
