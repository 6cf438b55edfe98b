/*
 * Retrofit interface for the dashboard due list: it posts a RequestDue object as the body to
 * Dashboard with the token header and parses the reply into ResponseDue.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestDue;
import com.bellatra.microfin360v2.network.response.fo.ResponseDue;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceDue {


    //get Due list
    @Headers("Connection: close")

    @POST("Dashboard")
    Call<ResponseDue> setDue(
            @Header("Authorization") String token,
            @Body RequestDue requestDue);

}
