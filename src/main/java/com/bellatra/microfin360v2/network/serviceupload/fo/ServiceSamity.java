/*
 * Declares the Retrofit samity calls: create is a POST and update a PUT to the same samities path
 * with the same JSON body and response types, while delete is a form-encoded POST.
 */
package com.bellatra.microfin360v2.network.serviceupload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestNewSamity;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.bellatra.microfin360v2.network.response.fo.ResponseNewSamity;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ServiceSamity {
    @POST("samities")
    Call<ResponseNewSamity> createSamity(
            @Header("Authorization") String token,
            @Body RequestNewSamity requestNewSamity);

    @PUT("samities")
    Call<ResponseNewSamity> updateSamity(
            @Header("Authorization") String token,
            @Body RequestNewSamity samity);

    @Headers({"Connection: close"})
    @FormUrlEncoded
    @POST("samities/delete")
    Call<BaseResponse> deleteSamity(
            @Header("Authorization") String token,
            @Field("id") int samityId);

}
