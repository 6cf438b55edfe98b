/*
 * Pages through regular loan transactions with a GET to regular_loan_transactions/index. The limit
 * and offset values pick the page, and the name, samity, branch, savings type, product, date range
 * and status values are passed through as filters.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseRegularLoan;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceRegularLoan {
    /**
     * String filters are omitted from the URL when null, while the int samity and branch values
     * are always sent.
     */
    @Headers("Connection: close")
    @GET("regular_loan_transactions/index")
    Call<ResponseRegularLoan> getRegularLoanTransList(
            @Header("Authorization") String token,
            @Query("limit") int limit,
            @Query("offset") int offset,
            @Query("txt_name") String txt_name,
            @Query("cbo_samity") int cbo_samity,
            @Query("cbo_branch") int cbo_branch,
            @Query("cbo_savings_type") String cbo_savings_type,
            @Query("cbo_saving_product_id") String cbo_saving_product_id,
            @Query("txt_date_from") String txt_date_from,
            @Query("txt_date_to") String txt_date_to,
            @Query("cbo_saving_status") String cbo_saving_status
    );
}
