/*
 * Deletes one regular loan transaction by posting transaction_id, loan_id, branch_id and
 * software_date as form fields to regular_loan_transactions/delete. The reply is parsed into
 * ResponseRegularLoanTransDelete.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseRegularLoanTransDelete;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceRegularLoanTransDelete {

    /**
     * All three ids are primitive ints, so they are always sent. Only a null softwareDate would be
     * left out of the form body.
     */
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("regular_loan_transactions/delete")
    Call<ResponseRegularLoanTransDelete> deleteLoanTrans(@Header("Authorization") String token,
                                                 @Field("transaction_id") int transaction_id,
                                                 @Field("loan_id") int loanId,
                                                 @Field("branch_id") int branchId,
                                                 @Field("software_date") String softwareDate);
}
