/*
 * Posts a new savings adjustment to savings_adjustment/add as a RequestSavingsAdjustment body and
 * reads the reply as ResponseAddSavingsAdjustment; the returned Call does nothing until it is
 * executed or enqueued.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestSavingsAdjustment;
import com.bellatra.microfin360v2.network.response.fo.ResponseAddSavingsAdjustment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceSavingsAdjustmentSave {
    /*
     * For Save Savings Adjustment By [POST]
     * */
    @POST("savings_adjustment/add")
    @Headers("Connection: close")
    Call<ResponseAddSavingsAdjustment> setSavingAdjustment(@Header("Authorization") String token,
                                                           @Body RequestSavingsAdjustment requestSavingsAdjustment);
}
