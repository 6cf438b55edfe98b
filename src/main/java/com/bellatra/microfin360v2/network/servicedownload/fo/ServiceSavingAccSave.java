/*
 * Posts a new savings account to savings/add as a RequestSavingAccModel body. The body is
 * serialized by the converter the Retrofit instance was built with, and the reply is read as
 * ResponseSavingAccSave.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestSavingAccModel;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAccSave;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceSavingAccSave {
    /*
     * For Save Savings Account Info By [POST]
     * */
    @POST("savings/add")
    @Headers("Connection: close")
    Call<ResponseSavingAccSave> setSavingAccInfo(@Header("Authorization") String token,
                                                 @Body RequestSavingAccModel requestSavingAccModel);
}
