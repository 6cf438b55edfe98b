/*
 * Adds a regular loan transaction by POSTing a RequestRegularLoanTrans body to
 * regular_loan_transactions/add. It uses the same body type as the edit call, but the reply is
 * parsed into ResponseTelecashUpload.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestRegularLoanTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashUpload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceRegularLoanTrans {
    @Headers("Connection: close")
    @POST("regular_loan_transactions/add")
    Call<ResponseTelecashUpload> setRegularLoanTrans(
            @Header("Authorization") String token,
            @Body RequestRegularLoanTrans requestRegularLoanTrans
    );
}
