/*
 * Retrofit interface that fetches employee data with an authorised GET to employees, passing
 * employee_id as a query value.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseEmployee;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceEmployee {
    @Headers("Connection: close")
    @GET("employees")
    Call<ResponseEmployee> getEmployee(
            @Header("Authorization") String token,
            @Query("employee_id") int employee_id);
}
