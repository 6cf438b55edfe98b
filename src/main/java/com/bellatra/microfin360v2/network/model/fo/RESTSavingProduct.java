/*
 * Holds one saving product, built once through the constructor and read through getters only. Gson
 * maps the JSON keys in each @SerializedName onto the fields.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Saving product.
 */
public class RESTSavingProduct {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("code")
    private String code;
    /**
     * typeOfDeposit and interestCalculationFrequency are free text from the server; this class
     * does not check them against any set of allowed values.
     */
    @SerializedName("type_of_deposit")
    private String typeOfDeposit;
    @SerializedName("interest_calculation_frequency")
    private String interestCalculationFrequency;

    /**
     * Arguments are taken in field order, so swapping two String arguments such as name and
     * shortName still compiles but stores each value in the wrong field.
     */
    public RESTSavingProduct(int id, String name, String shortName, String code, String typeOfDeposit, String interestCalculationFrequency) {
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
