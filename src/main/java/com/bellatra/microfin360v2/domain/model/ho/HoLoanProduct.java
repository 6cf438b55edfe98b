/*
 * Describes one loan product and its category, each with a full and a short name. Values are fixed
 * by the constructor and only read afterwards.
 */
package com.bellatra.microfin360v2.domain.model.ho;

/**
 * A loan product of the institution.
 */
public class HoLoanProduct {
    private int id;
    private String productCode;
    private String productName;
    private String productShortName;
    private String categoryName;
    private String categoryShortName;

    /**
     * Six arguments, five of them strings, in the order code, name, short name, category name,
     * category short name. Swapping two still compiles, so callers must follow this order.
     */
    public HoLoanProduct(int id, String productCode, String productName, String productShortName, String categoryName, String categoryShortName) {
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
