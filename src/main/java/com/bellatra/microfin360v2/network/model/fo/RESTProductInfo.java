/*
 * Carries a savings product's settings as Gson reads them from JSON: a code, a cycle, integer
 * flags and a product id, each bound to its key by @SerializedName rather than by its Java name.
 * The nested static class holds a separate block of savings product details. It has no tie to an
 * outer instance, so Gson can build it on its own from another JSON object. Gson sets fields
 * directly through reflection, not through the setters, so logic added to a setter will not run on
 * parsed data.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RESTProductInfo {

    /**
     * Renaming the Java field does not affect parsing while the annotation stays; changing the key
     * string breaks the mapping and leaves the field null.
     */
    @SerializedName("savings_code")
    private String savingsCode;

    @SerializedName("savings_cycle")
    private int savingsCycle;

    /**
     * Flags are held as int, so the JSON must send a number; a missing key or JSON null leaves 0.
     */
    @SerializedName("is_multiple_saving_allowed")
    private int isMultipleSavingsAllow;

    @SerializedName("is_nominee_required")
    private int isNomineeRequired;

    @SerializedName("savings_product_id")
    private int savingsProductId;

    public String getSavingsCode() {
        return savingsCode;
    }

    public void setSavingsCode(String savingsCode) {
        this.savingsCode = savingsCode;
    }

    public int getSavingsCycle() {
        return savingsCycle;
    }

    public void setSavingsCycle(int savingsCycle) {
        this.savingsCycle = savingsCycle;
    }

    public int getIsMultipleSavingsAllow() {
        return isMultipleSavingsAllow;
    }

    public void setIsMultipleSavingsAllow(int isMultipleSavingsAllow) {
        this.isMultipleSavingsAllow = isMultipleSavingsAllow;
    }

    public int getIsNomineeRequired() {
        return isNomineeRequired;
    }

    public void setIsNomineeRequired(int isNomineeRequired) {
        this.isNomineeRequired = isNomineeRequired;
    }

    public int getSavingsProductId() {
        return savingsProductId;
    }

    public void setSavingsProductId(int savingsProductId) {
        this.savingsProductId = savingsProductId;
    }

    /**
     * Static, so Gson can create it without an enclosing RESTProductInfo; the keys below must
     * match the JSON spelling exactly, including "type_of_deposite" and
     * "montly_or_onetime_deposit_amount".
     */
    public static class RESTSavingsProductDetails {

        @SerializedName("type_of_deposite")
        private String typeOfDeposit;

        /**
         * A missing key leaves 0.0, which cannot be told apart from a real zero amount.
         */
        @SerializedName("mandatory_amount_for_deposite")
        private double mandatoryAmountOfDeposit;

        @SerializedName("interest_rate")
        private double interestRate;

        @SerializedName("saving_collection_frequency")
        private String savingCollectionFrequency;

        @SerializedName("interest_calculation_frequency")
        private String interestCalculationFrquency;

        /**
         * These four lists hold strings, not numbers, so any periods or amounts in them reach
         * callers as text and must be parsed there; nothing here keeps their lengths in step.
         */
        @SerializedName("period")
        private List<String> periodList;

        @SerializedName("montly_or_onetime_deposit_amount")
        private List<String> monthlyOrOneTimeDeopistList;

        @SerializedName("total_repayment_amount")
        private List<String> totalRepaymenytList;

        @SerializedName("bonus_amount")
        private List<String> bounsAmountList;

        public String getTypeOfDeposit() {
            return typeOfDeposit;
        }

        public void setTypeOfDeposit(String typeOfDeposit) {
            this.typeOfDeposit = typeOfDeposit;
        }

        public double getMandatoryAmountOfDeposit() {
            return mandatoryAmountOfDeposit;
        }

        public void setMandatoryAmountOfDeposit(double mandatoryAmountOfDeposit) {
            this.mandatoryAmountOfDeposit = mandatoryAmountOfDeposit;
        }

        public double getInterestRate() {
            return interestRate;
        }

        public void setInterestRate(double interestRate) {
            this.interestRate = interestRate;
        }

        public String getSavingCollectionFrequency() {
            return savingCollectionFrequency;
        }

        public void setSavingCollectionFrequency(String savingCollectionFrequency) {
            this.savingCollectionFrequency = savingCollectionFrequency;
        }

        public String getInterestCalculationFrquency() {
            return interestCalculationFrquency;
        }

        public void setInterestCalculationFrquency(String interestCalculationFrquency) {
            this.interestCalculationFrquency = interestCalculationFrquency;
        }

        public List<String> getPeriodList() {
            return periodList;
        }

        public void setPeriodList(List<String> periodList) {
            this.periodList = periodList;
        }

        public List<String> getMonthlyOrOneTimeDeopistList() {
            return monthlyOrOneTimeDeopistList;
        }

        public void setMonthlyOrOneTimeDeopistList(List<String> monthlyOrOneTimeDeopistList) {
            this.monthlyOrOneTimeDeopistList = monthlyOrOneTimeDeopistList;
        }

        public List<String> getTotalRepaymenytList() {
            return totalRepaymenytList;
        }

        public void setTotalRepaymenytList(List<String> totalRepaymenytList) {
            this.totalRepaymenytList = totalRepaymenytList;
        }

        public List<String> getBounsAmountList() {
            return bounsAmountList;
        }

        public void setBounsAmountList(List<String> bounsAmountList) {
            this.bounsAmountList = bounsAmountList;
        }
    }
}
