/*
 * Fetches samity lists. Two GETs on samities list them with or without a samity_day filter, and a
 * third GET on samities/sub_group_list returns sub-groups for one samity, all parsed into
 * ResponseSamity.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSamity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceSamity {

    @Headers("Connection: close")
    @GET("samities")
    Call<ResponseSamity> getAllSamityList(
            @Header("Authorization") String token,
            @Query("fo_id") int foId,
            @Query("branch_id") int branchId);

    /**
     * A null samityDay drops the filter, which makes the request identical to getAllSamityList.
     * Both calls share the samities path and the fo_id and branch_id query parameters.
     */
    @Headers("Connection: close")
    @GET("samities")
    Call<ResponseSamity> getSamityListByDay(
            @Header("Authorization") String token,
            @Query("fo_id") int foId,
            @Query("branch_id") int branchId,
            @Query("samity_day") String samityDay);

    @Headers("Connection: close")
    @GET("samities/sub_group_list")
    Call<ResponseSamity> getSamitySubGroupList(
            @Header("Authorization") String token,
            @Query("samity_id_id") int samityId);
}
