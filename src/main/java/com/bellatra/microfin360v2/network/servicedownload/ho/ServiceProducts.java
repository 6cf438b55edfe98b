/*
 * Declares Retrofit GETs for head-office product data: daily loan, savings and combined figures
 * per component, plus the product list. None of them takes any parameter besides the token, so the
 * four requests differ only in path and response type.
 */
package com.bellatra.microfin360v2.network.servicedownload.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentDailyResponse;
import com.bellatra.microfin360v2.network.response.ho.ResHoProduct;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentWiseDailyLoans;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentWiseDailySavings;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface ServiceProducts {

    @GET("mProducts/component_daily_loans")
    @Headers("Connection: close")
    Call<ResMisComponentWiseDailyLoans> getComponentDailyLoans(@Header("Authorization") String token);

    @GET("mProducts/component_daily_savings")
    @Headers("Connection: close")
    Call<ResMisComponentWiseDailySavings> getComponentDailySavings(@Header("Authorization") String token);

    /**
     * The combined daily data is parsed into RESTMisComponentDailyResponse from the model package,
     * while the separate loan and savings calls use response-package types.
     */
    @GET("mProducts/component_daily_data")
    @Headers("Connection: close")
    Call<RESTMisComponentDailyResponse> getComponentDailyData(@Header("Authorization") String token);

    @GET("mProducts/product_list")
    @Headers("Connection: close")
    Call<ResHoProduct> getProductList(@Header("Authorization") String token);

}
