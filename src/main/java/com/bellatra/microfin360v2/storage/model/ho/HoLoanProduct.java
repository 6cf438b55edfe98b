/*
 * Holds one loan product as known to head office, with its code, full and short names, and its
 * category's full and short names, as a DBFlow BaseModel. The category is stored by name, not by
 * id, so renaming a category means updating every product row that carries it.
 */
package com.bellatra.microfin360v2.storage.model.ho;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Row of the `HoLoanProduct` table (columns as in HoLoanProduct_Table); the id is the key the caller gives.
 */
public class HoLoanProduct extends BaseModel {
    private int id;
    /**
     * A String, so leading zeros or letters in a code are kept exactly as given.
     */
    private String productCode;
    private String productName;
    private String productShortName;
    private String categoryName;
    private String categoryShortName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductShortName() {
        return productShortName;
    }

    public void setProductShortName(String productShortName) {
        this.productShortName = productShortName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }
}
