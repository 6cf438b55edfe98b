/*
 * Holds one loan product's daily figures for a branch, as parsed by Gson from each element of the
 * loan_product_wise array in the daily branch response. It is identified by branch, product and
 * product-category ids plus the product name. Ids are ints and amounts are doubles, all stored as
 * received. The getters and setters only read and write single fields.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * There is no no-argument constructor, so Gson creates instances without running one. Absent keys
 * leave the ids and amounts at 0 and productName and lastUpdated at null.
 */
public class RESTMisComponentWiseDailyLoans {

    /**
     * This field has no annotation, so Gson takes it from the JSON key id.
     */
    private int id;
    @SerializedName("branch_id")
    private int branchId;
    @SerializedName("product_id")
    private int productId;
    /**
     * The category id is stored beside product_id, and nothing in this class ties the two
     * together.
     */
    @SerializedName("product_category_id")
    private int productCategoryId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("disburse")
    private double disburse;
    @SerializedName("collection")
    private double collection;
    /**
     * The key here is interest, not l_interest as in the branch daily record. A value moving
     * between the two types must be mapped by hand.
     */
    @SerializedName("interest")
    private double interest;
    @SerializedName("recovery")
    private double recovery;
    @SerializedName("recoverable")
    private double recoverable;
    @SerializedName("due")
    private double due;
    @SerializedName("advance")
    private double advance;
    @SerializedName("outstanding")
    private double outstanding;

    /**
     * This Date is parsed with the date format of the Gson instance in use, and stays null when
     * the key is absent.
     */
    @SerializedName("last_updated")
    private Date lastUpdated;

    /**
     * productName is the fifth argument, between the ids and the amounts, while its getter and
     * setter come last in the class.
     */
    public RESTMisComponentWiseDailyLoans(int id, int branchId, int productId, int productCategoryId, String productName, double disburse, double collection, double interest, double recovery, double recoverable, double due, double advance, double outstanding, Date lastUpdated) {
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

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
