/*
 * Holds one interest-rate setting linked to a loan product through productId. The single
 * constructor fills every field at once, and the plain getters and setters afterwards neither
 * check nor derive anything.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class LoanProductInterestRates {

    private int id;
    private int productId;
    /**
     * Both rate fields are single-precision floats, so a value like 12.5 is stored exactly but one
     * like 0.1 is only approximated to about seven significant digits.
     */
    private float interestRate;
    private float interestRateIndex;
    /**
     * The calculation method, mode and decline period are free text. No set of allowed values is
     * enforced here, so any string, including null, is kept as given.
     */
    private String interestCalculationMethod;
    private String modeOfInterest;
    private String declinePeriod;

    /**
     * There is no no-argument constructor, so each instance must be built with all seven values,
     * the id included. Nothing is validated before it is stored.
     */
    public LoanProductInterestRates(int id, int productId, float interestRate, float interestRateIndex, String interestCalculationMethod, String modeOfInterest, String declinePeriod) {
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
