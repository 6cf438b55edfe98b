/*
 * Posts an edited savings account to savings/edit as a RequestSavingAccModel body; the add call
 * uses the same model type, so a change to its fields affects both requests.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestSavingAccModel;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAccEdit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceSavingAccEdit {
    @POST("savings/edit")
    @Headers("Connection: close")
    Call<ResponseSavingAccEdit> setSavingAccInfo(@Header("Authorization") String token,
                                                 @Body RequestSavingAccModel requestSavingAccModel);
}
