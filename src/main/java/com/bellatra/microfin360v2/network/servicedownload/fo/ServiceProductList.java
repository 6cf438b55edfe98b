/*
 * Lists products for one member by posting member_id as a form field to
 * savings/getProductListByMember, and parses the reply into ResponseProductList.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseProductList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceProductList {
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("savings/getProductListByMember")
    Call<ResponseProductList> getAllProductList(
            @Header("Authorization") String token,
            @Field("member_id") int member_id);
}
