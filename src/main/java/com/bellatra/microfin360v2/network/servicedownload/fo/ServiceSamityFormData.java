/*
 * Declares two Retrofit GETs for samity data. One fetches the form data for a field officer and
 * branch, and the other fetches a single samity by id; both send the token in Authorization.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSamityForm;
import com.bellatra.microfin360v2.network.response.fo.ResponseSingleSamity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceSamityFormData {

    @GET("samities/samity_form_data")
    @Headers("Connection: close")
    Call<ResponseSamityForm> getSamityFormData(@Header("Authorization") String token,
                                               @Query("fo_id") int fo_id,
                                               @Query("branch_id") int branch_id);

    /**
     * samity_id travels in the query string, so this is a plain GET with no request body.
     */
    @GET("samities/samity")
    @Headers("Connection: close")
    Call<ResponseSingleSamity> getSamity(@Header("Authorization") String token,
                                         @Query("samity_id") int samity_id);
}
