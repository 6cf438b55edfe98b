/*
 * Holds one savings product with six values fixed by the constructor; there are no setters, so a
 * changed product must be built as a new object. typeOfDeposit and interestCalculationFrequency
 * are free strings, checked against no set of allowed values.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A savings product.
 */
public class SavingProduct {
    /**
     * The only numeric field and the one other records refer to by number.
     */
    private int id;
    private String name;
    private String shortName;
    private String code;
    private String typeOfDeposit;
    private String interestCalculationFrequency;

    public SavingProduct(int id, String name, String shortName, String code, String typeOfDeposit, String interestCalculationFrequency) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.code = code;
        this.typeOfDeposit = typeOfDeposit;
        this.interestCalculationFrequency = interestCalculationFrequency;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public String getCode() {
        return code;
    }

    public String getTypeOfDeposit() {
        return typeOfDeposit;
    }

    public String getInterestCalculationFrequency() {
        return interestCalculationFrequency;
    }
}
