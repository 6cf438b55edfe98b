/*
 * Declares one Retrofit GET that asks the server for a samity code for a given product and branch,
 * sending the caller's token in the Authorization header.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSamityCode;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceSamityCode {

    @GET("samities/samity_code")
    @Headers("Connection: close")
    Call<ResponseSamityCode> getSamityCode(@Header("Authorization") String token,
                                           @Query("product_id") int product_id,
                                           @Query("branch_id") int branch_id);

}
