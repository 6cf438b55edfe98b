/*
 * Deletes a savings adjustment by posting its id and the current software date as form fields.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSavingsAdjustmentDelete;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceSavingsAdjustmentDelete {
    @FormUrlEncoded
    @Headers("Connection: close")
    @POST("savings_adjustment/delete")
    Call<ResponseSavingsAdjustmentDelete> deleteSavingsAdjustment(@Header("Authorization") String authorization,
                                                                  @Field("adjustment_id") int adjusment_id,
                                                                  @Field("software_date") String software_date);
}
