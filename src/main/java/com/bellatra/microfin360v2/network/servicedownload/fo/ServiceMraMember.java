/*
 * Holds two Retrofit calls used in member setup. One is a form POST that sends a product id and
 * member code to members/get_savings_code_and_product_info. The other is a GET to
 * members/getlocationData that needs only the Authorization token.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseLocation;
import com.bellatra.microfin360v2.network.response.fo.ResponseMraSavingProductInfo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceMraMember {

    @Headers("Connection: close")
    @POST("members/get_savings_code_and_product_info")
    @FormUrlEncoded
    Call<ResponseMraSavingProductInfo> getSavingsCodeAndProductInfo(@Header("Authorization") String token,
                                                                          @Field("product_id") int productId,
                                                                          @Field("member_code") String memberCode);

    @GET("members/getlocationData")
    @Headers("Connection: close")
    Call<ResponseLocation> getLocation(
            @Header("Authorization") String token
    );
}
