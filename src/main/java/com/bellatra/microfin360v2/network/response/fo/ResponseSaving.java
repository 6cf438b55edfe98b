/*
 * Gson reads three lists from one reply: savings records under "saving_list", savings products
 * under "saving_products" and bank heads under "bank_heads".
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTBankHeads;
import com.bellatra.microfin360v2.network.model.fo.RESTSaving;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingProduct;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseSaving extends BaseResponse {


    /**
     * Each list is set on its own, and Gson leaves any list whose key is missing as null, so check
     * each one before use.
     */
    @SerializedName("saving_list")
    private List<RESTSaving> savingList;

    @SerializedName("saving_products")
    private List<RESTSavingProduct> savingProductList;

    /**
     * An object instead of an array under this key makes parsing of the whole reply fail.
     */
    @SerializedName("bank_heads")
    private List<RESTBankHeads> bankHeads;


    public List<RESTSaving> getSavingList() {
        return savingList;
    }

    public void setSavingList(List<RESTSaving> savingList) {
        this.savingList = savingList;
    }

    public List<RESTSavingProduct> getSavingProductList() {
        return savingProductList;
    }

    public void setSavingProductList(List<RESTSavingProduct> savingProductList) {
        this.savingProductList = savingProductList;
    }

    public List<RESTBankHeads> getBankHeads() {
        return bankHeads;
    }

    public void setBankHeads(List<RESTBankHeads> bankHeads) {
        this.bankHeads = bankHeads;
    }
}
