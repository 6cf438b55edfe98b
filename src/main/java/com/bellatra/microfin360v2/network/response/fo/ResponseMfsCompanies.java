/*
 * Response listing the MFS companies from the mfs_companies array as RESTMfsCompanies objects. A
 * missing key leaves the list null, so a caller must check it before use.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMfsCompanies;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseMfsCompanies extends BaseResponse {

    @SerializedName("mfs_companies")
    private List<RESTMfsCompanies> mfsCompaniesList;

    public List<RESTMfsCompanies> getMfsCompaniesList() {
        return mfsCompaniesList;
    }

    public void setMfsCompaniesList(List<RESTMfsCompanies> mfsCompaniesList) {
        this.mfsCompaniesList = mfsCompaniesList;
    }
}
