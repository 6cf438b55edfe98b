/*
 * Loads a saved loan transaction with an authorised GET to
 * regular_loan_transactions/saved_loan_transaction, passing loan id, software date and transaction
 * id as query values. It shares that path with the regular-loan edit service but parses the reply
 * as ResponseMemberOneTimeLoanInfo.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMemberOneTimeLoanInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceEditOneTimeLoanTrans {

    //get loan account info by FO
    @Headers("Connection: close")
    @GET("regular_loan_transactions/saved_loan_transaction")
    Call<ResponseMemberOneTimeLoanInfo> getMemberLoanInfo(
            @Header("Authorization") String token,
            @Query("loan_id") int loan_id,
            @Query("software_date") String software_date,
            @Query("transaction_id") int transaction_id);
}
