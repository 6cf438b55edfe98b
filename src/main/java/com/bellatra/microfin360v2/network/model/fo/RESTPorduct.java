/*
 * Maps one product between JSON and Java. Gson fills each field from the key in its
 * @SerializedName, and a getter and setter pair exposes each field.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

/**
 * Product of the product list (the name is spelled as its callers spell it).
 */
public class RESTPorduct {

    /**
     * When the key is absent, id stays 0 and the strings stay null, so a 0 id can mean the key was
     * missing rather than a real product.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("short_name")
    private String shortName;
    @SerializedName("code")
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
