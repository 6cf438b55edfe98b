/*
 * Holds one interest-rate option, linked by the "pid" key to a productId value. Gson fills the
 * other fields from the short keys "ir", "iri", "icm", "moi" and "dp". The constructor copies its
 * seven arguments unchecked, and each accessor reads or writes one field.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTLoanProductInterestRates {

    @SerializedName("id")
    private int id;

    @SerializedName("pid")
    private int productId;

    /**
     * The rate is a float, so a JSON value like 12.5 is stored exactly. A value like 12.1 is held
     * as the nearest float, about 12.100000381.
     */
    @SerializedName("ir")
    private float interestRate;

    @SerializedName("iri")
    private float interestRateIndex;

    @SerializedName("icm")
    private String interestCalculationMethod;

    @SerializedName("moi")
    private String modeOfInterest;

    /**
     * Kept as a String rather than a number; any parsing of this value happens outside the class.
     */
    @SerializedName("dp")
    private String declinePeriod;

    /**
     * The two adjacent float parameters, interestRate then interestRateIndex, are silently swapped
     * if passed in the wrong order.
     */
    public RESTLoanProductInterestRates(int id, int productId, float interestRate, float interestRateIndex, String interestCalculationMethod, String modeOfInterest, String declinePeriod) {
        this.id = id;
        this.productId = productId;
        this.interestRate = interestRate;
        this.interestRateIndex = interestRateIndex;
        this.interestCalculationMethod = interestCalculationMethod;
        this.modeOfInterest = modeOfInterest;
        this.declinePeriod = declinePeriod;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public float getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(float interestRate) {
        this.interestRate = interestRate;
    }

    public float getInterestRateIndex() {
        return interestRateIndex;
    }

    public void setInterestRateIndex(float interestRateIndex) {
        this.interestRateIndex = interestRateIndex;
    }

    public String getInterestCalculationMethod() {
        return interestCalculationMethod;
    }

    public void setInterestCalculationMethod(String interestCalculationMethod) {
        this.interestCalculationMethod = interestCalculationMethod;
    }

    public String getModeOfInterest() {
        return modeOfInterest;
    }

    public void setModeOfInterest(String modeOfInterest) {
        this.modeOfInterest = modeOfInterest;
    }

    public String getDeclinePeriod() {
        return declinePeriod;
    }

    public void setDeclinePeriod(String declinePeriod) {
        this.declinePeriod = declinePeriod;
    }
}
