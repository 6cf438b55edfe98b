/*
 * Retrofit interface with one authorised GET to educational_qualifications. It passes no filter
 * parameters and returns the full qualification list.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseEduQualification;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface ServiceEduQualification {

    //get all educational qualification
    @Headers("Connection: close")
    @GET("educational_qualifications")
    Call<ResponseEduQualification> getAllQualificationList(@Header("Authorization") String token);
}
