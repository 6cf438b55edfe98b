/*
 * Fetches loans for one member with a GET to onetime_loan_transactions/loan_info_by_member. The
 * member id and software date are sent as query parameters, and the reply is parsed into
 * ResponseLoanProductByMember.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseLoanProductByMember;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceOneTimeLoanProductByMember {
    @Headers("Connection: close")
    @GET("onetime_loan_transactions/loan_info_by_member")
    Call<ResponseLoanProductByMember> getLoanList(
            @Header("Authorization") String token,
            @Query("member_id") int memberId,
            @Query("software_date") String softwareDate );
}
