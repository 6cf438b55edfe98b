/*
 * Gson reads a product reply into a row count and a list of products, and toString prints both,
 * including each product's own toString.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTPorduct;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseProductList extends BaseResponse {

    @SerializedName("total_rows")
    private  int totalRows;

    /**
     * Starts as an empty list, so a reply without "products" still returns a list, but an explicit
     * JSON null replaces it with null.
     */
    @SerializedName("products")
    private List<RESTPorduct> productList = new ArrayList<>();

    public int getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(int totalRows) {
        this.totalRows = totalRows;
    }

    public List<RESTPorduct> getProductList() {
        return productList;
    }

    public void setProductList(List<RESTPorduct> productList) {
        this.productList = productList;
    }

    @Override
    public String toString() {
        return "ResponseProductList{" +
                "totalRows=" + totalRows +
                ", productList=" + productList +
                '}';
    }
}
