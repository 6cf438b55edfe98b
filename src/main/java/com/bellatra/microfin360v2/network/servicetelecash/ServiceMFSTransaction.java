package com.bellatra.microfin360v2.network.servicetelecash;

import com.bellatra.microfin360v2.network.model.fo.RESTMFSTransInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMfsCompanies;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * MFS endpoints. loanRepayment posts a loan repayment as JSON and gets the same response type
 * as the OTP step.
 */
public interface ServiceMFSTransaction {

    @Headers({"Connection: close","Content-Type: application/json"})
    @POST("RequestToGetway/loan_repayment")
    Call<ResponseTelecashRepayment> loanRepayment(
            @Header("Authorization") String token,
            @Body RESTMFSTransInfo requestInfo
    );

    /**
     * Returns the MFS companies list. It has no Connection header, so pooled connections may be
     * reused.
     */
    @GET("Telecash_transaction/mfs_companies")
    Call<ResponseMfsCompanies> getMfsCompanies(@Header("Authorization") String token);
}
