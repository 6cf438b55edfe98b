/*
 * Loads a saved loan transaction with an authorised GET to
 * regular_loan_transactions/saved_loan_transaction, passing loan id, software date and transaction
 * id as query values. It uses the same path and parameters as the one-time service but parses the
 * reply as ResponseMemberRegularLoanInfo.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMemberRegularLoanInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceEditRegularLoanTrans {

    //get loan account info by FO
    @Headers("Connection: close")
    @GET("regular_loan_transactions/saved_loan_transaction")
    Call<ResponseMemberRegularLoanInfo> getMemberLoanInfo(
            @Header("Authorization") String token,
            @Query("loan_id") int loan_id,
            @Query("software_date") String software_date,
            @Query("transaction_id") int transaction_id);
}
