/*
 * Declares Retrofit GETs for branch data: the branch list, the field officers of a branch, field
 * officer movement over a date range, and daily branch figures. Two methods share the
 * branch_wise_daily_data path but read the reply into different response types. Each request
 * carries the token in Authorization and sends Connection: close, so the connection is not kept
 * open for reuse after the reply.
 */
package com.bellatra.microfin360v2.network.servicedownload.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTMisDailyBranchWiseResponse;
import com.bellatra.microfin360v2.network.response.ho.ResBranch;
import com.bellatra.microfin360v2.network.response.ho.ResEmployee;
import com.bellatra.microfin360v2.network.response.ho.ResFoMovement;
import com.bellatra.microfin360v2.network.response.ho.ResMisBranchWiseDailyInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceBranch {
    @GET("branches/branch_list")
    @Headers("Connection: close")
    Call<ResBranch> getBranchList(@Header("Authorization") String token);

    @GET("branches/branch_wise_field_officer")
    @Headers("Connection: close")
    Call<ResEmployee> getBranchWiseFieldOfficer(@Header("Authorization") String token,
                                                @Query("branch_id") int branchId);

    /**
     * date_from and date_to are plain Strings passed through untouched, so their format is up to
     * the caller; a null bound is dropped from the query.
     */
    @GET("branches/field_officer_movement")
    @Headers("Connection: close")
    Call<ResFoMovement> getFieldOfficerMovement(@Header("Authorization") String token,
                                                @Query("branch_id") int branchId,
                                                @Query("fo_id") int foId,
                                                @Query("date_from") String date_from,
                                                @Query("date_to") String date_to);

    @GET("branches/branch_wise_daily_data")
    @Headers("Connection: close")
    Call<RESTMisDailyBranchWiseResponse> getMisBranchWiseDailyData(@Header("Authorization") String token,
                                                                   @Query("branch_id") int branchId);

    /**
     * Uses the same path as getMisBranchWiseDailyData but sends no branch_id and reads the reply
     * as ResMisBranchWiseDailyInfo instead.
     */
    @GET("branches/branch_wise_daily_data")
    @Headers("Connection: close")
    Call<ResMisBranchWiseDailyInfo> getBranchWiseDailyData(@Header("Authorization") String token);

}
