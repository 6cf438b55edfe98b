/*
 * Posts a savings account's saving_id together with the acting user_id as form fields to delete
 * that account, with the token in the Authorization header.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAccDelete;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceSavingAccDelete {
    @FormUrlEncoded
    @Headers("Connection: close")
    @POST("savings/delete")
    Call<ResponseSavingAccDelete> deleteSavingAcc(@Header("Authorization") String authorization,
                                                  @Field("saving_id") int saving_id,
                                                  @Field("user_id") int user_id);
}
