/*
 * Holds one loan product of the head-office list together with the name and short name of its
 * category, set through the constructor and read through getters only.
 */
package com.bellatra.microfin360v2.network.model.ho;

import com.google.gson.annotations.SerializedName;

/**
 * Loan product of the head-office product list.
 */
public class RESTHoLoanProduct {

    @SerializedName("id")
    private int id;
    @SerializedName("product_code")
    private String productCode;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("product_short_name")
    private String productShortName;
    /**
     * Category values are copied onto each product rather than referenced by id, so products in
     * the same category carry repeated strings.
     */
    @SerializedName("category_name")
    private String categoryName;
    @SerializedName("category_short_name")
    private String categoryShortName;

    /**
     * Takes six arguments in field order, five of them Strings, so mixing up productName and
     * productShortName compiles and stores the two values swapped.
     */
    public RESTHoLoanProduct(int id, String productCode, String productName, String productShortName, String categoryName, String categoryShortName) {
        this.id = id;
        this.productCode = productCode;
        this.productName = productName;
        this.productShortName = productShortName;
        this.categoryName = categoryName;
        this.categoryShortName = categoryShortName;
    }

    public int getId() {
        return id;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductShortName() {
        return productShortName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }
}
