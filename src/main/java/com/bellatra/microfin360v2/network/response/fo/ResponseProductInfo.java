/*
 * Gson fills this from a savings product reply, each value under its own key: a row count, the
 * savings record, its product details as a separate object, and a software date string.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTProductInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Savings product information. productInfo and productDetails each bind one JSON object, and an
 * array under either key fails parsing.
 */
public class ResponseProductInfo extends BaseResponse {

    /**
     * An absent key reads 0, which looks the same as a sent 0.
     */
    @SerializedName("total_rows")
    private int totalRows;

    @SerializedName("savings")
    private RESTProductInfo productInfo;

    /**
     * Typed as a nested class of RESTProductInfo, yet read from its own top-level key rather than
     * from inside "savings".
     */
    @SerializedName("savings_product")
    private RESTProductInfo.RESTSavingsProductDetails productDetails;

    /**
     * Kept as the raw string from the reply; nothing here parses it into a date.
     */
    @SerializedName("software_date")
    private String softwareDate;


    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public RESTProductInfo getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(RESTProductInfo productInfo) {
        this.productInfo = productInfo;
    }

    public RESTProductInfo.RESTSavingsProductDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(RESTProductInfo.RESTSavingsProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public String getSoftwareDate() {
        return softwareDate;
    }

    public void setSoftwareDate(String softwareDate) {
        this.softwareDate = softwareDate;
    }
}
