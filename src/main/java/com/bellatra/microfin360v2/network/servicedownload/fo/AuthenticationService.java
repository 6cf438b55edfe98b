/*
 * Retrofit login call: it posts the user name and password as form fields to auths and parses the
 * reply into ResponseAuth.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseAuth;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * This is the only call in these services sent without an Authorization header.
 */
public interface AuthenticationService {

    //get theses credentials
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("auths")
    Call<ResponseAuth> getCredentials(@Field("user_name") String userName,
                                      @Field("password") String password);
}
