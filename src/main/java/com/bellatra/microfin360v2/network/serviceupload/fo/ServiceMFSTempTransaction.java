/*
 * Declares a Retrofit POST to the Telecash_transaction path that sends one
 * RequestTelecashTempTransaction as the body, with the Authorization header, and returns a
 * ResponseTelecashUpload.
 */
package com.bellatra.microfin360v2.network.serviceupload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestTelecashTempTransaction;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashUpload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ServiceMFSTempTransaction {

    @POST("Telecash_transaction")
    Call<ResponseTelecashUpload> uploadTempTransaction(@Header("Authorization") String authorization, @Body RequestTelecashTempTransaction requestTelecashTempTransactionList);
}
