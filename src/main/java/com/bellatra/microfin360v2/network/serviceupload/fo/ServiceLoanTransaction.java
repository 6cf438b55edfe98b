/*
 * Declares a Retrofit POST to the loans path that uploads a RequestLoanModel as the request body,
 * with the caller's token in the Authorization header, and yields a ResponseUpload.
 */
package com.bellatra.microfin360v2.network.serviceupload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestLoanModel;
import com.bellatra.microfin360v2.network.response.fo.ResponseUpload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ServiceLoanTransaction {
    /** For uploading loan transaction data... */
    @POST("loans")
    Call<ResponseUpload> uploadLoanTransaction(@Header("Authorization") String authorization, @Body RequestLoanModel requestLoanModel);
}
