/*
 * Two Retrofit calls post to the same loans/loan_info path as a form-encoded body and parse the
 * reply into ResponseLoan. They differ only in whether a samity_day field narrows the result.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseLoan;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceLoanInfo {

    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("loans/loan_info")
    Call<ResponseLoan> getAllLoanList(
            @Header("Authorization") String token,
            @Field("fo_id") int foId,
            @Field("branch_id") int branchId);

    /**
     * A null samityDay is left out of the form body, so the request then matches getAllLoanList.
     */
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("loans/loan_info")
    Call<ResponseLoan> getLoanListByDay(
            @Header("Authorization") String token,
            @Field("fo_id") int foId,
            @Field("branch_id") int branchId,
            @Field("samity_day") String samityDay);
}
