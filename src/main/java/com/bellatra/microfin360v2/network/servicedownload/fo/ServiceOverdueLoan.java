/*
 * Fetches overdue loans with a GET to overdue_loans/index, filtered by branch id, samity id and
 * software date as query parameters. The reply is parsed into ResponseOverdueLoan.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseOverdueLoan;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceOverdueLoan {
    @Headers("Connection: close")
    @GET("overdue_loans/index")
    Call<ResponseOverdueLoan> getLoanList(
            @Header("Authorization") String token,
            @Query("branch_id") int branchId,
            @Query("samity_id") int samityId,
            @Query("software_date") String softwareDate
    );
}
