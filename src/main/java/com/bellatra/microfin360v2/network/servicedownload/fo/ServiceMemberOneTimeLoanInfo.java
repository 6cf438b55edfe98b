/*
 * Fetches one loan's transaction details with a GET to regular_loan_transactions/loan_by_member,
 * sending loan id, software date and transaction id as query parameters.
 * ServiceMemberRegularLoanInfo calls the same path but parses a different response type.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMemberOneTimeLoanInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceMemberOneTimeLoanInfo {
    @Headers("Connection: close")
    @GET("regular_loan_transactions/loan_by_member")
    Call<ResponseMemberOneTimeLoanInfo> getMemberLoanInfo(
            @Header("Authorization") String token,
            @Query("loan_id") int loanId,
            @Query("software_date") String softwareDate,
            @Query("transaction_id") String transactionId
    );
}
