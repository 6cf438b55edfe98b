/*
 * Retrofit interface that lists a member's loan products from loan_rebates/loan_product_by_member
 * with an authorised GET. Software date, samity, branch and member id go in as query values, and
 * the reply is parsed into ResponseLoanProductByMember.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseLoanProductByMember;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceGetProductsLoanRebate {

    //get member products list by member id
    @Headers("Connection: close")
    @GET("loan_rebates/loan_product_by_member")
    Call<ResponseLoanProductByMember> getMemberProductList(
            @Header("Authorization") String token,
            @Query("software_date") String software_date,
            @Query("samity_id") int samity_id,
            @Query("branch_id") int branch_id,
            @Query("member_id") int member_id);
}
