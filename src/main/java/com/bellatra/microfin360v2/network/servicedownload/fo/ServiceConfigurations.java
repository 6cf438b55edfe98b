/*
 * Retrofit interface with one authorised GET to configurations, parsed into
 * ResponseConfigurations.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseConfigurations;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface ServiceConfigurations {

    /**
     * It takes no query parameters, so every call requests the whole list.
     */
    @Headers("Connection: close")
    @GET("configurations")
    Call<ResponseConfigurations> getAllConfigurationsList(@Header("Authorization") String token);
}
