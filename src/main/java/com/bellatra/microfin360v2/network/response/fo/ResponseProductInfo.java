package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTProductInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Savings product information. Despite their names, productList and productDetailsList each bind
 * one JSON object, and an array under either key fails parsing.
 */
public class ResponseProductInfo extends BaseResponse {

    @SerializedName("total_rows")
    private int totalRows;

    @SerializedName("savings")
    private RESTProductInfo productList;

    @SerializedName("savings_product")
    private RESTProductInfo.RESTSavingsProductDetails productDetailsList;

    /**
     * Kept as the raw string the server sends. No date parsing happens here.
     */
    @SerializedName("software_date")
    private String softwareDate;


    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public RESTProductInfo getProductList() {
        return productList;
    }

    public void setProductList(RESTProductInfo productList) {
        this.productList = productList;
    }

    public RESTProductInfo.RESTSavingsProductDetails getProductDetailsList() {
        return productDetailsList;
    }

    public void setProductDetailsList(RESTProductInfo.RESTSavingsProductDetails productDetailsList) {
        this.productDetailsList = productDetailsList;
    }

    public String getSoftwareDate() {
        return softwareDate;
    }

    public void setSoftwareDate(String softwareDate) {
        this.softwareDate = softwareDate;
    }
}
