/*
 * Pages through rebate records with a GET to loan_rebates/index. The limit and offset values pick
 * the page, and the name, samity, branch and date-range values are passed through as filters.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseLoanRebateIndex;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceLoanRebateIndex {

    /**
     * Null string filters are left out of the query string, while the int limit, offset, samity
     * and branch values are always sent.
     */
    @Headers("Connection: close")
    @GET("loan_rebates/index")
    Call<ResponseLoanRebateIndex> getAllLoanRebateList(
            @Header("Authorization") String token,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("txt_name") String txt_name,
            @Query("cbo_samity") int cbo_samity,
            @Query("cbo_branch") int cbo_branch,
            @Query("txt_date_from") String txt_date_from,
            @Query("txt_date_to") String txt_date_to
    );
}
