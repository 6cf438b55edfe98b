/*
 * Asks the server to send an SMS with the given one-time code to a mobile number, and reports
 * through a single callback method whether it was sent. The meaning of the callback's second
 * argument depends on the boolean. On success it is the code itself, and on failure it is an error
 * message. The constructor prepares the Retrofit call, and run() only enqueues it.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SendSMSInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMember;

import retrofit2.Call;
import retrofit2.Response;

public class SendSMSInteractorImpl extends AbstractInteractor implements SendSMSInteractor {

    private SendSMSInteractor.Callback mCallback;
    private Call<BaseResponse> mCall;
    private ServiceMember mService;
    /**
     * The code is kept so the success branch can hand the same value back to the callback.
     */
    private String mOtp;

    public SendSMSInteractorImpl(Executor threadExecutor, MainThread mainThread, String mobileNumber, String otp, String apiKey, SendSMSInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mOtp = otp;
        this.mService = RestClient.getService(ServiceMember.class);

        this.mCall = mService.sendSMS(apiKey, this.mOtp, mobileNumber);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if(response != null && response.body() != null && response.body().getStatusCode() == 200){
                    mCallback.onSMSResponse(true, mOtp);
                }else{
                    // Prefers the server's message from the body. When the body is null, as it is
                    // for non-2xx replies, it falls back to the HTTP status message.
                    mCallback.onSMSResponse(false, response.body() != null ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // The message passed with false can be null here when the throwable has none.
                mCallback.onSMSResponse(false, t.getMessage());
            }
        });
    }
}
