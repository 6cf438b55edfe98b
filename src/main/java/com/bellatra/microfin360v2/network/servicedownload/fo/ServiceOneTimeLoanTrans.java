/*
 * Adds a one-time loan transaction by POSTing a RequestOneTimeLoanTrans body to
 * onetime_loan_transactions/add. It takes the same body type as the edit call, but the reply is
 * parsed into ResponseTelecashUpload.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestOneTimeLoanTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashUpload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceOneTimeLoanTrans {
    @Headers("Connection: close")
    @POST("onetime_loan_transactions/add")
    Call<ResponseTelecashUpload> setOneTimeLoanTrans(
            @Header("Authorization") String token,
            @Body RequestOneTimeLoanTrans requestOneTimeLoanTrans
    );
}
