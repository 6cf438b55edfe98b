/*
 * Submits an edited one-time loan transaction by POSTing a RequestOneTimeLoanTrans as the request
 * body to onetime_loan_transactions/edit. The body is serialized by the Retrofit instance's
 * converter, not form-encoded.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestOneTimeLoanTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponseOneTimeLoanEdit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceOneTimeLoanEdit {
    @Headers("Connection: close")
    @POST("onetime_loan_transactions/edit")
    Call<ResponseOneTimeLoanEdit> setOneTimeLoanTrans(
            @Header("Authorization") String token,
            @Body RequestOneTimeLoanTrans requestOneTimeLoanTrans
    );
}
