/*
 * Adds one page of saving accounts, the saving products and a row count to the status and message
 * inherited from BaseResponse.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccount;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingProduct;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the saving account list with the saving products.
 */
public class ResponseSavingAccount extends BaseResponse {

    @SerializedName("saving_accounts")
    private List<RESTSavingAccount> savingAccounts;
    @SerializedName("saving_products")
    private List<RESTSavingProduct> savingProducts;
    /**
     * Counts all matching rows, not just this page. With 45 rows and 20 per page,
     * getSavingAccounts holds 20 while totalRows is 45, which tells the caller more pages remain;
     * either list is null if its key is missing.
     */
    @SerializedName("total_rows")
    private int totalRows;

    public List<RESTSavingAccount> getSavingAccounts() {
        return savingAccounts;
    }

    public List<RESTSavingProduct> getSavingProducts() {
        return savingProducts;
    }

    public int getTotalRows() {
        return totalRows;
    }
}
