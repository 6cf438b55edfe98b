/*
 * Maps a product list entry from JSON onto shorter field names; the JSON keys carry a "product_"
 * or "loan_product_" prefix. There is no declared constructor, so the default one lets Gson build
 * the object. Missing keys leave ints at 0 and Strings null. Each getter and setter touches only
 * its own field.
 */
package com.bellatra.microfin360v2.network.model.fo;

import com.google.gson.annotations.SerializedName;

public class RESTLoanProducts {

    /**
     * The key "product_id" fills a field named id, so getId returns that product id rather than a
     * separate record id.
     */
    @SerializedName("product_id")
    private int id;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("product_mnemonic")
    private String productMnemonic;

    @SerializedName("product_name")
    private String productName;

    @SerializedName("funding_org_name")
    private String fundingOrgName;

    /**
     * fundingOrgName and fundingOrgId come from separate keys, and the class does not check that
     * they agree.
     */
    @SerializedName("funding_org_id")
    private int fundingOrgId;

    /**
     * Stored as the received int; no boolean view is offered.
     */
    @SerializedName("is_primary_product")
    private int isPrimary;

    @SerializedName("loan_product_type")
    private String productType;

    /**
     * The field name catId differs from its key "loan_product_category_id", and only the
     * annotation links them.
     */
    @SerializedName("loan_product_category_id")
    private int catId;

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

    public String getProductMnemonic() {
        return productMnemonic;
    }

    public void setProductMnemonic(String productMnemonic) {
        this.productMnemonic = productMnemonic;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFundingOrgName() {
        return fundingOrgName;
    }

    public void setFundingOrgName(String fundingOrgName) {
        this.fundingOrgName = fundingOrgName;
    }

    public int getFundingOrgId() {
        return fundingOrgId;
    }

    public void setFundingOrgId(int fundingOrgId) {
        this.fundingOrgId = fundingOrgId;
    }

    public int getIsPrimary() {
        return isPrimary;
    }

    public void setIsPrimary(int isPrimary) {
        this.isPrimary = isPrimary;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }
}
