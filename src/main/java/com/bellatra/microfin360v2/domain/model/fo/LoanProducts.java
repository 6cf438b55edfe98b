/*
 * Holds one loan product's codes, names, category, funding organisation and type. It declares no
 * constructor, so every field starts at its default (0 for ints, null for Strings) until a setter
 * fills it.
 */
package com.bellatra.microfin360v2.domain.model.fo;

public class LoanProducts {

    private int id;
    private int catId;
    private String productCode;
    private String productMnemonic;
    private String productName;
    private String fundingOrgName;
    /**
     * The funding organisation is kept both as a name and as an id, and each is set on its own.
     * Nothing here keeps the two consistent.
     */
    private int fundingOrgId;
    /**
     * isPrimary is an int rather than a boolean, so any integer can be stored. The class does not
     * limit it to particular values.
     */
    private int isPrimary;
    private String productType;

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
