/*
 * Carries the settings of a savings product in two beans. The outer one holds a code, a cycle, a
 * product id and two int flags. A nested static class holds the deposit type, the mandatory
 * deposit, the interest rate, two frequency strings and four string lists. Both are Serializable
 * with public no-argument constructors, so they can be created empty and then filled through
 * setters. Neither validates input or derives any value, and each has a toString for logging.
 */
package com.bellatra.microfin360v2.domain.model.fo;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a ProductInfo covers only its own String and int fields. The nested class below is a
 * separate type, not a field of this one, so it is never written as part of an outer instance.
 */
public class ProductInfo implements Serializable {
    private String savingsCode;
    private int savingsCycle;
    /**
     * Both flags are plain ints with no allowed values enforced; whatever int is set comes back
     * unchanged.
     */
    private int isMultipleSavingsAllow;
    private int isNomineeRequired;
    private int savingsProductId;

    /**
     * An explicit empty constructor keeps the type creatable with no arguments; savingsCode starts
     * as null and the ints start at 0.
     */
    public ProductInfo() {
    }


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

    @Override
    public String toString() {
        return "ProductInfo{" +
                "savingsCode='" + savingsCode + '\'' +
                ", savingsCycle=" + savingsCycle +
                ", isMultipleSavingsAllow=" + isMultipleSavingsAllow +
                ", isNomineeRequired=" + isNomineeRequired +
                ", savingsProductId=" + savingsProductId +
                '}';
    }

    /**
     * Being static, it holds no reference to an enclosing ProductInfo and can be created on its
     * own. It declares Serializable itself because a nested class does not inherit the outer
     * class's interfaces.
     */
    public static class SavingsProductDetails implements Serializable {

        private String typeOfDeposit;
        /**
         * The amount and the rate are doubles, so a value such as 0.1 is not exact in binary, and
         * nothing here rounds them.
         */
        private double mandatoryAmountOfDeposit;
        private double interestRate;
        private String savingCollectionFrequency;
        private String interestCalculationFrquency;
        /**
         * Each list is kept by reference: the getter returns the very object the setter received,
         * so later changes through either reference show up here. Serializing this object also
         * requires the list implementation that was passed in to be serializable.
         */
        private List<String> periodList;
        private List<String> monthlyOrOneTimeDeopistList;
        private List<String> totalRepaymenytList;
        private List<String> bounsAmountList;


        public SavingsProductDetails() {
        }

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

        /**
         * Accepts null, in which case getPeriodList returns null and toString prints
         * periodList=null.
         */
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

        @Override
        public String toString() {
            // Lists render through their own toString, and strings are wrapped in single quotes.
            // For example, a periodList holding "6" and "12" prints as periodList=[6, 12].
            return "SavingsProductDetails{" +
                    "typeOfDeposit='" + typeOfDeposit + '\'' +
                    ", mandatoryAmountOfDeposit=" + mandatoryAmountOfDeposit +
                    ", interestRate=" + interestRate +
                    ", savingCollectionFrequency='" + savingCollectionFrequency + '\'' +
                    ", interestCalculationFrquency='" + interestCalculationFrquency + '\'' +
                    ", periodList=" + periodList +
                    ", monthlyOrOneTimeDeopistList=" + monthlyOrOneTimeDeopistList +
                    ", totalRepaymenytList=" + totalRepaymenytList +
                    ", bounsAmountList=" + bounsAmountList +
                    '}';
        }
    }
}
