/*
 * Declares a Retrofit POST to Telecash_transaction/transaction_update that sends a
 * RequestTelecashTransUpdate body with the token as the Authorization header and gets back a
 * generic BaseResponse.
 */
package com.bellatra.microfin360v2.network.serviceupload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestTelecashTransUpdate;
import com.bellatra.microfin360v2.network.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ServiceMFSTransUpdate {

    @POST("Telecash_transaction/transaction_update")
    Call<BaseResponse> updateTransData(@Header("Authorization") String token,@Body RequestTelecashTransUpdate telecashTransUpdate);
}
