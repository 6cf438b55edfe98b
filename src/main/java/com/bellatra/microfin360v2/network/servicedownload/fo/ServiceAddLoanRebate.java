/*
 * Retrofit interface that posts a RequestLoanRebate object as the request body to
 * loan_rebates/add, with the token in the Authorization header. It parses the reply into
 * ResponseLoanRebateAdd.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestLoanRebate;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanRebateAdd;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceAddLoanRebate {

    //set uploaded loan rebates by FO
    @Headers("Connection: close")

    @POST("loan_rebates/add")
    Call<ResponseLoanRebateAdd> setLoanRebate(
            @Header("Authorization") String token,
            @Body RequestLoanRebate loanRebateRequestList);
}
