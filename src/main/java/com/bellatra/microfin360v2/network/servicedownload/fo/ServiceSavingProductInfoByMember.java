/*
 * Posts product, member and branch ids as form fields to fetch a member's savings code together
 * with product info, and reads the reply into ResponseProductInfo.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseProductInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceSavingProductInfoByMember {

    /**
     * All three ids are ints, so each one is always present in the form body; there is no way to
     * leave one out.
     */
    @FormUrlEncoded
    @Headers("Connection: close")
    @POST("savings/getSavingsCodeAndProductInfo")
    Call<ResponseProductInfo> getProductInfo(@Header("Authorization") String authorization,
                                             @Field("product_id") int product_id,
                                             @Field("member_id") int member_id,
                                             @Field("branch_id") int branch_id);

}
