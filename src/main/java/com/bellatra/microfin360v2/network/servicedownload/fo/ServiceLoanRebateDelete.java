/*
 * Requests deletion of one rebate by posting rebate_id, branch_id and software_date as form fields
 * to loan_rebates/delete. The caller's token goes in the Authorization header, and the reply is
 * parsed into ResponseLoanRebateDelete.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseLoanRebateDelete;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceLoanRebateDelete {
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("loan_rebates/delete")
    Call<ResponseLoanRebateDelete> deleteLoanRebate(
            @Header("Authorization") String token,
            @Field("rebate_id") int rebateID,
            @Field("branch_id") int branchID,
            @Field("software_date") String softwareDate
    );
}
