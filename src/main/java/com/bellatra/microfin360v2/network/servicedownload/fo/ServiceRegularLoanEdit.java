/*
 * Submits an edited regular loan transaction by POSTing a RequestRegularLoanTrans as the request
 * body to regular_loan_transactions/edit. The body is serialized by the Retrofit converter, and
 * the reply is parsed into ResponseRegularLoanEdit.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.request.fo.RequestRegularLoanTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponseRegularLoanEdit;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceRegularLoanEdit {
    @Headers("Connection: close")
    @POST("regular_loan_transactions/edit")
    Call<ResponseRegularLoanEdit> setRegularLoanTrans(
            @Header("Authorization") String token,
            @Body RequestRegularLoanTrans requestRegularLoanTrans
    );
}
