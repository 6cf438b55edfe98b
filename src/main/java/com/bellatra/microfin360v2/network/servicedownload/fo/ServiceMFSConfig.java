/*
 * Sends a GET to Telecash_transaction/check_mfs_configurations with branch, samity and member ids
 * as query parameters, and parses that member's configuration reply into ResponseMFSConfig.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceMFSConfig {


    @Headers("Connection: close")
    @GET("Telecash_transaction/check_mfs_configurations")
    Call<ResponseMFSConfig> getMemberMFSInfo(
            @Header("Authorization") String token,
            @Query("branch_id") int branch_id,
            @Query("samity_id") int samity_id,
            @Query("member_id") int member_id);
}
