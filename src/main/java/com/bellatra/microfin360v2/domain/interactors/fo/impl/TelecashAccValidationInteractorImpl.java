/*
 * Checks with the account-validation service whether a mobile number belongs to a valid account,
 * and reports the answer through the callback. The constructor builds the call from the API key,
 * the number and the fixed type "Beneficiary", and run() only enqueues it. Every outcome calls
 * isAccValid with a flag and a message. The verification type and id are filled only when the
 * body's status code is 200; otherwise both are passed as null.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.TelecashAccValidationInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseTalecashAccValidation;
import com.bellatra.microfin360v2.network.servicetelecash.ServiceAccValidation;

import retrofit2.Call;
import retrofit2.Response;

public class TelecashAccValidationInteractorImpl extends AbstractInteractor implements TelecashAccValidationInteractor {

    private TelecashAccValidationInteractor.Callback mCallback;
    private String mMobileNumber;
    private ServiceAccValidation mService;
    private Call<ResponseTalecashAccValidation> mCall;

    /**
     * In this constructor the callback comes before the API key in the parameter list, unlike the
     * other interactors here.
     */
    public TelecashAccValidationInteractorImpl(Executor executor, MainThread mainThread, String moblieNumber, TelecashAccValidationInteractor.Callback callback, String apiKey) {
        super(executor, mainThread);
        this.mMobileNumber = moblieNumber;
        this.mCallback = callback;
        this.mService = RestClient.getService(ServiceAccValidation.class);

        // The third argument is always the literal "Beneficiary"; callers cannot choose another
        // value.
        this.mCall = mService.getUserAccVerify(apiKey, this.mMobileNumber,"Beneficiary");
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseTalecashAccValidation>() {
            @Override
            public void onResponse(Call<ResponseTalecashAccValidation> call, Response<ResponseTalecashAccValidation> response) {
                // A null body means a non-2xx HTTP reply, so the HTTP status message is reported
                // with no verification data.
                if(response.body() == null){
                    mCallback.isAccValid(false, response.message(), null, null);
                }else if(response.body().getStatusCode() == 200){
                    // Only this branch passes the verification type and id on to the caller.
                    mCallback.isAccValid(true, response.body().getMessage(), response.body().getVerificationType(), response.body().getVerificationId());
                }else{
                    mCallback.isAccValid(false, response.body().getMessage(), null, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseTalecashAccValidation> call, Throwable t) {
                // The message can be null when the throwable carries none.
                mCallback.isAccValid(false, t.getMessage(), null, null);
            }
        });
    }
}
