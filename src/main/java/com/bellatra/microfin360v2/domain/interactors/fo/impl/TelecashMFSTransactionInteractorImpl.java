/*
 * Sends one Telecash MFS loan repayment and reports the result through the Callback. The Retrofit
 * call is built in the constructor from the api key and transaction info, and run() only enqueues
 * it, so an instance can run only once because a Retrofit Call cannot be enqueued twice. A body
 * status of 200 gives onTransactionMaySuccess with the reference id. Any other status, a missing
 * body, or a network failure gives onTransactionFailed.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.TelecashMFSTransactionInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTMFSTransInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;
import com.bellatra.microfin360v2.network.servicetelecash.ServiceMFSTransaction;

import retrofit2.Call;
import retrofit2.Response;

public class TelecashMFSTransactionInteractorImpl extends AbstractInteractor implements TelecashMFSTransactionInteractor {


    private Callback mCallback;
    private RESTMFSTransInfo mTransInfo;
    private ServiceMFSTransaction mService;
    private Call<ResponseTelecashRepayment> mCall;

    public TelecashMFSTransactionInteractorImpl(Executor executor, MainThread mainThread, RESTMFSTransInfo mTransInfo,  Callback callback, String apiKey) {
        super(executor, mainThread);
        this.mTransInfo = mTransInfo;
        this.mCallback = callback;
        this.mService = RestClient.getService(ServiceMFSTransaction.class);
        mCall = mService.loanRepayment(apiKey,this.mTransInfo);
    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseTelecashRepayment>() {
            @Override
            public void onResponse(Call<ResponseTelecashRepayment> call, Response<ResponseTelecashRepayment> response) {
                if (response.body()!=null){
                    if (response.body().getStatus()==200){
                        mCallback.onTransactionMaySuccess(response.body().getReferanceId());
                    } else {
                        mCallback.onTransactionFailed(response.body().getMessage());
                    }
                } else {
                    // With no body, as for a non-2xx HTTP response, the response's string form is
                    // sent as the failure text in place of a server message.
                    mCallback.onTransactionFailed(response.toString());
                }
            }
            @Override
            public void onFailure(Call<ResponseTelecashRepayment> call, Throwable t) {
                // String.valueOf makes a null message log as "null", but the callback still
                // receives the raw message, which may be null.
                Log.e("onTransactionFailed", String.valueOf(t.getMessage()), t);
                mCallback.onTransactionFailed(t.getMessage());
            }
        });
    }
}
