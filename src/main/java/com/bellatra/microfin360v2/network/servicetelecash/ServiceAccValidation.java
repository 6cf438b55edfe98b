/*
 * Declares a Retrofit GET that checks an MFS account, passing the number and type as query
 * parameters and the token as the Authorization header.
 */
package com.bellatra.microfin360v2.network.servicetelecash;

import com.bellatra.microfin360v2.network.response.fo.ResponseTalecashAccValidation;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceAccValidation {

    @Headers({"Connection: close"})
    @GET("Telecash_transaction/check_mfs_account")
    Call<ResponseTalecashAccValidation> getUserAccVerify(
            @Header("Authorization") String token,
            @Query("number")String accNo,
            @Query("type")String type
    );
}
