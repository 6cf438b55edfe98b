/*
 * Fetches closing details for one loan with a GET to Loan_closings/loan_closing, sending the loan
 * and branch ids as query parameters and parsing the reply into ResponseMemberLoanclosingInfo.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMemberLoanclosingInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceLoanClosingInfo {

    @Headers("Connection: close")
    @GET("Loan_closings/loan_closing")
    Call<ResponseMemberLoanclosingInfo> getLoanClosingInfo(
            @Header("Authorization") String token,
            @Query("loan_id") int loanId,
            @Query("branch_id") int branchId);
}
