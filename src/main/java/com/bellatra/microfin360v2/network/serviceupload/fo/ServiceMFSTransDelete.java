/*
 * Declares a Retrofit POST to Telecash_transaction/transaction_rollback that sends a
 * RequestTelecashTransDelete body with the Authorization header and gets back only the generic
 * BaseResponse.
 */
package com.bellatra.microfin360v2.network.serviceupload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestTelecashTransDelete;
import com.bellatra.microfin360v2.network.response.BaseResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ServiceMFSTransDelete {

    @POST("Telecash_transaction/transaction_rollback")
    Call<BaseResponse> deleteTransData(@Header("Authorization") String authorization, @Body RequestTelecashTransDelete requestTelecashTransDelete);
}
