/*
 * Sends a GET to regular_loan_transactions/auto_complete_member_list for member suggestions,
 * filtered by branch, samity, software date and the typed text as query parameters. The reply is
 * parsed into ResponseMemberList.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMemberList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceLoanMemberAuto {
    @Headers("Connection: close")
    @GET("regular_loan_transactions/auto_complete_member_list")
    Call<ResponseMemberList> getAllMemberList(
            @Header("Authorization") String token,
            @Query("branch_id") int branchId,
            @Query("samity_id") int samityId,
            @Query("software_date") String softwareDate,
            @Query("text") String text);
}
