/*
 * Filled through setters after the implicit no-argument constructor, so id is 0 and the three
 * strings are null until they are set. productName, shortName and code are independent strings,
 * with no check that they agree.
 */
package com.bellatra.microfin360v2.domain.model.fo;

/**
 * A savings product offered when an account is opened.
 */
public class Product {
    private int id;
    private String productName;
    private String shortName;
    private String code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
