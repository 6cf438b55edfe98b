/*
 * Response model carrying two independent product lists from one reply: loan products from
 * loan_product_list and saving products from saving_product_list. Gson maps each into its own
 * record type. Either list can be null when its key is missing, whatever the other holds.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTHoLoanProduct;
import com.bellatra.microfin360v2.network.model.ho.RESTHoSavingProduct;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResHoProduct extends BaseResponse {

    @SerializedName("loan_product_list")
    private List<RESTHoLoanProduct> hoLoanProductList;
    @SerializedName("saving_product_list")
    private List<RESTHoSavingProduct> hoSavingProductList;

    public List<RESTHoLoanProduct> getHoLoanProductList() {
        return hoLoanProductList;
    }

    public void setHoLoanProductList(List<RESTHoLoanProduct> hoLoanProductList) {
        this.hoLoanProductList = hoLoanProductList;
    }

    public List<RESTHoSavingProduct> getHoSavingProductList() {
        return hoSavingProductList;
    }

    public void setHoSavingProductList(List<RESTHoSavingProduct> hoSavingProductList) {
        this.hoSavingProductList = hoSavingProductList;
    }
}
