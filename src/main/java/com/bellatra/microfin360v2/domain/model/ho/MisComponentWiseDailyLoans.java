/*
 * Carries one loan product's daily figures for one branch: ids of the row, branch, product and
 * product category, the product's name, eight money amounts and the last-update time. Everything
 * is fixed by the constructor and read through getters. Being Serializable, with String and Date
 * fields that are Serializable too, an instance can be written to a stream whole.
 */
package com.bellatra.microfin360v2.domain.model.ho;

import java.io.Serializable;
import java.util.Date;

/**
 * One loan product's figures of the day in a branch.
 */
public class MisComponentWiseDailyLoans implements Serializable {
    private int id;
    private int branchId;
    private int productId;
    private int productCategoryId;
    private String productName;
    private double disburse;
    private double collection;
    private double interest;
    private double recovery;
    private double recoverable;
    private double due;
    private double advance;
    private double outstanding;
    /**
     * getLastUpdated returns this same Date object, so a change made to it through either
     * reference shows in this row.
     */
    private Date lastUpdated;

    /**
     * Fourteen parameters, with eight doubles in a row (disburse, collection, interest, recovery,
     * recoverable, due, advance, outstanding). The compiler cannot catch two of these swapped, so
     * new call sites must keep this exact order.
     */
    public MisComponentWiseDailyLoans(int id, int branchId, int productId, int productCategoryId, String productName, double disburse, double collection, double interest, double recovery, double recoverable, double due, double advance, double outstanding, Date lastUpdated) {
        this.id = id;
        this.branchId = branchId;
        this.productId = productId;
        this.productCategoryId = productCategoryId;
        this.productName = productName;
        this.disburse = disburse;
        this.collection = collection;
        this.interest = interest;
        this.recovery = recovery;
        this.recoverable = recoverable;
        this.due = due;
        this.advance = advance;
        this.outstanding = outstanding;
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

    public int getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductName() {
        return productName;
    }

    public double getDisburse() {
        return disburse;
    }

    public double getCollection() {
        return collection;
    }

    public double getInterest() {
        return interest;
    }

    public double getRecovery() {
        return recovery;
    }

    public double getRecoverable() {
        return recoverable;
    }

    public double getDue() {
        return due;
    }

    public double getAdvance() {
        return advance;
    }

    public double getOutstanding() {
        return outstanding;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }
}
