/*
 * Declares a Retrofit POST that uploads a RequestSavings body to the savings path, with the token
 * as the Authorization header, and returns the shared ResponseUpload type.
 */
package com.bellatra.microfin360v2.network.serviceupload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestSavings;
import com.bellatra.microfin360v2.network.response.fo.ResponseUpload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ServiceSaving {

    /**
     * For uploading savings data...
     */
    @POST("savings")
    Call<ResponseUpload> uploadDeposits(@Header("Authorization") String authorization, @Body RequestSavings requestSavings);
}
