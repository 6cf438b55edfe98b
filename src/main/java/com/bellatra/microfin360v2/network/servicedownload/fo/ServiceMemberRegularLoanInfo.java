/*
 * Sends a GET to regular_loan_transactions/loan_by_member with loan id, software date and
 * transaction id as query parameters, and parses the reply into ResponseMemberRegularLoanInfo.
 * ServiceMemberOneTimeLoanInfo calls this same path with another type.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMemberRegularLoanInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceMemberRegularLoanInfo {
    @Headers("Connection: close")
    @GET("regular_loan_transactions/loan_by_member")
    Call<ResponseMemberRegularLoanInfo> getMemberLoanInfo(
            @Header("Authorization") String token,
            @Query("loan_id") int loanId,
            @Query("software_date") String softwareDate,
            @Query("transaction_id") String transactionId
    );
}
