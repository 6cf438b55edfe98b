/*
 * Retrofit interface that fetches the bank head list for one branch by posting branch_id as a form
 * field to savings/getBankHead, with the token header.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseBankHead;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceBankHead {

    //get bank head list
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("savings/getBankHead")
    Call<ResponseBankHead> getBankHeadList(@Header("Authorization") String token,
                                                 @Field("branch_id") int branch_id);

}
