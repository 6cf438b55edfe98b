/*
 * Lists savings adjustments page by page with one GET, filtered by name, samity, branch and a date
 * range, all sent as query parameters.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSavingsAdjustmentIndex;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceSavingsAdjustmentIndex {
    /**
     * limit and offset pass through unchanged. The int filters cbo_samity and cbo_branch always
     * appear in the query, while a null txt_name, txt_date_from or txt_date_to is left out of the
     * URL altogether.
     */
    @GET("savings_adjustment/index")
    @Headers("Connection: close")
    Call<ResponseSavingsAdjustmentIndex> getSavingsAdjustmentList(@Header("Authorization") String authorization,
                                                                  @Query("limit") int limit,
                                                                  @Query("offset") int offset,
                                                                  @Query("txt_name") String txt_name,
                                                                  @Query("cbo_samity") int cbo_samity,
                                                                  @Query("cbo_branch") int cbo_branch,
                                                                  @Query("txt_date_from") String txt_date_from,
                                                                  @Query("txt_date_to") String txt_date_to);
}
