/*
 * Holds one interest-rate entry for a loan product as plain fields that are set and read back
 * unchanged, with DBFlow's BaseModel supplying save, update and delete. productId is a plain int
 * that nothing here checks against any product.
 */
package com.bellatra.microfin360v2.storage.model.fo;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `LoanProductInterestRates` table (columns as in LoanProductInterestRates_Table); the id is the key the caller gives.
 */
public class LoanProductInterestRates extends BaseModel {
    private int id;
    private int productId;
    /**
     * interestRate and interestRateIndex are floats with about seven significant digits; a value
     * such as 12.5 is held exactly, while 0.1 is held as its nearest float.
     */
    private float interestRate;
    private float interestRateIndex;
    /**
     * These three are free-form Strings; nothing here limits them to a set of values.
     */
    private String interestCalculationMethod;
    private String modeOfInterest;
    private String declinePeriod;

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
