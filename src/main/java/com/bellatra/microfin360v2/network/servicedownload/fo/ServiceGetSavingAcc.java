/*
 * Retrofit interface that fetches one savings account with an authorised GET to
 * savings/getSavingAcc, passing saving_id as a query value. Besides closing the connection, it
 * declares a JSON content type.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseGetSavingAcc;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceGetSavingAcc {

    //get saving account by id
    @Headers({"Connection: close", "Content-Type: application/json"})
    @GET("savings/getSavingAcc")
    Call<ResponseGetSavingAcc> getSavingAccById(@Header("Authorization") String token,
                                      @Query("saving_id") int saving_id);

}
