/*
 * Asks the server for the payable savings amount for a product, period and installment amount, and
 * returns the reply wrapped in a ResponseSingleString.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSingleString;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceSavingPayableAmount {
        /**
         * period and installment_amount go out as strings exactly as given, so any number or
         * period formatting is the caller's job.
         */
        @GET("savings/getPayableAmountByPeriod")
        @Headers({"Connection: close", "Content-Type: application/json"})
    Call<ResponseSingleString> getPayableAmount(@Header("Authorization") String token,
                                                @Query("product_id") int savingsProductId,
                                                @Query("period") String period,
                                                @Query("installment_amount") String installmentAmount);

}
