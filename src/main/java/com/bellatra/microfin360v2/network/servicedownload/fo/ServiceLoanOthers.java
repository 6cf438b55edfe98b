/*
 * Posts only a branch_id form field to loans/loan_info_others and parses the reply into
 * ResponseLoan, the same response type the loans/loan_info calls use.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseLoan;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceLoanOthers {

    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("loans/loan_info_others")
    Call<ResponseLoan> getAllLoanProductsOthers(
            @Header("Authorization") String token,
            @Field("branch_id") int branchId);
}
