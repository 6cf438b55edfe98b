/*
 * Holds one day's loan figures for a single loan product within a branch as a DBFlow BaseModel,
 * keyed by branch, product and product category ids. It stores disburse, collection, interest,
 * recovery, recoverable, due, advance and outstanding amounts plus a last-updated time. All of
 * them are set from outside, with no checks and no derived values.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * Row of the `MisComponentWiseDailyLoans` table (columns as in MisComponentWiseDailyLoans_Table); the database gives a new row its id.
 */
public class MisComponentWiseDailyLoans extends BaseModel {
    private int id;
    private int branchId;
    /**
     * The product is kept by id, with its category id beside it, and its name is copied into
     * productName, so the name here stays as written even if the product is renamed elsewhere.
     */
    private int productId;
    private int productCategoryId;
    private String productName;
    /**
     * The amounts have no sign or range check, so zero or negative values are stored as given.
     */
    private double disburse;
    private double collection;
    private double interest;
    private double recovery;
    private double recoverable;
    /**
     * Stored independently of recoverable and recovery; the class keeps no sum or difference
     * between them.
     */
    private double due;
    private double advance;
    private double outstanding;
    /**
     * The getter returns the stored Date itself, so a caller that mutates it changes this row's
     * value.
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

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(int productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public double getDisburse() {
        return disburse;
    }

    public void setDisburse(double disburse) {
        this.disburse = disburse;
    }

    public double getCollection() {
        return collection;
    }

    public void setCollection(double collection) {
        this.collection = collection;
    }

    public double getInterest() {
        return interest;
    }

    public void setInterest(double interest) {
        this.interest = interest;
    }

    public double getRecovery() {
        return recovery;
    }

    public void setRecovery(double recovery) {
        this.recovery = recovery;
    }

    public double getRecoverable() {
        return recoverable;
    }

    public void setRecoverable(double recoverable) {
        this.recoverable = recoverable;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public double getAdvance() {
        return advance;
    }

    public void setAdvance(double advance) {
        this.advance = advance;
    }

    public double getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(double outstanding) {
        this.outstanding = outstanding;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
