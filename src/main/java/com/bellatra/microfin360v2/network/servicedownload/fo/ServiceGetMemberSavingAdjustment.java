/*
 * Retrofit interface that reads a member's savings adjustment information with an authorised GET
 * to savings_adjustment/member_savings_info_by_id. Branch, samity, software date and member id all
 * go in the query string, and the reply is parsed into ResponseSavingAdjustmentInfo.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAdjustmentInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceGetMemberSavingAdjustment {
    //get member adjustment info by member id
    @Headers("Connection: close")
    @GET("savings_adjustment/member_savings_info_by_id")
    Call<ResponseSavingAdjustmentInfo> getMemberAdjustmentList(
            @Header("Authorization") String token,
            @Query("branch_id") int branch_id,
            @Query("samity_id") int samity_id,
            @Query("software_date") String software_date,
            @Query("member_id") int member_id);

}
