/*
 * Declares the Retrofit POST that submits the OTP for a loan repayment, serializing the RESTOTP
 * object as the JSON body and returning the same response type as loanRepayment.
 */
package com.bellatra.microfin360v2.network.servicetelecash;

import com.bellatra.microfin360v2.network.model.fo.RESTOTP;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceOTPSubmission {

    @Headers({"Connection: close","Content-Type: application/json"})
    @POST("RequestToGetway/loan_repayment_opt")
    Call<ResponseTelecashRepayment> repaymentOTPVerify(
            @Header("Authorization") String token,
            @Body RESTOTP OTP
    );
}
