/*
 * Holds one product's daily deposit, withdrawal, disbursement, collection and outstanding amounts
 * under its product name. Gson fills it from each element of the mis_componentwise_daily_data
 * array, and callers read it through getters.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson uses the implicit no-argument one. Missing keys leave
 * productName null and each amount at 0.0.
 */
public class RESTMisComponentDaily {

    @SerializedName("product_name")
    private String productName;

    @SerializedName("deposit")
    private double deposit;
    @SerializedName("withdraw")
    private double withdraw;
    @SerializedName("disbursement")
    private double disbursement;
    @SerializedName("collection")
    private double collection;
    @SerializedName("outstanding")
    private double outstanding;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * The accessors are not in field order: setDeposit sits after the withdraw pair. Look for it
     * there when editing.
     */
    public double getDeposit() {
        return deposit;
    }

    public double getWithdraw() {
        return withdraw;
    }

    public void setWithdraw(double withdraw) {
        this.withdraw = withdraw;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public double getDisbursement() {
        return disbursement;
    }

    public void setDisbursement(double disbursement) {
        this.disbursement = disbursement;
    }

    public double getCollection() {
        return collection;
    }

    public void setCollection(double collection) {
        this.collection = collection;
    }

    public double getOutstanding() {
        return outstanding;
    }

    public void setOutstanding(double outstanding) {
        this.outstanding = outstanding;
    }
}
