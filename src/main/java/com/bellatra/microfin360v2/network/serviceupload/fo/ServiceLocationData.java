/*
 * Declares a Retrofit POST that uploads a RequestLocationData body to the fo_movements path with
 * the caller's token as the Authorization header, answered with the shared ResponseUpload type.
 */
package com.bellatra.microfin360v2.network.serviceupload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestLocationData;
import com.bellatra.microfin360v2.network.response.fo.ResponseUpload;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ServiceLocationData {
    /** For uploading fo_movements data... */
    @POST("fo_movements")
    Call<ResponseUpload> uploadLocationData(@Header("Authorization") String authorization, @Body RequestLocationData requestLocationData);
}
