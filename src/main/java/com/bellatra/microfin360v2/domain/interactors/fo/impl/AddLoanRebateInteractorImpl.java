/*
 * Submits a loan rebate to the server and stores nothing locally. The constructor converts the
 * domain LoanRebate to its REST model, wraps it in a RequestLoanRebate and prepares the Retrofit
 * call with the api key. run enqueues that call and maps the reply onto onSuccess or onFailed.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddLoanRebateInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.request.fo.RequestLoanRebate;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanRebateAdd;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceAddLoanRebate;
import com.bellatra.microfin360v2.storage.converters.fo.LoanRebateModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class AddLoanRebateInteractorImpl extends AbstractInteractor implements AddLoanRebateInteractor {

    private AddLoanRebateInteractor.Callback mCallback;
    private final String mApiKey;
    private ServiceAddLoanRebate mService;
    /**
     * A Retrofit Call can be enqueued only once, so run should be invoked once per instance.
     */
    private Call<ResponseLoanRebateAdd> mCall;

    public AddLoanRebateInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         final String apiKey, LoanRebate loanRebate,
                                         AddLoanRebateInteractor.Callback callback) {
        super(threadExecutor, mainThread);

        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        mCallback = callback;
        mApiKey = apiKey;
        RequestLoanRebate requestLoanRebate = new RequestLoanRebate();
        // The rebate is converted once here; run only sends the prepared request.
        requestLoanRebate.setRestLoanRebate(LoanRebateModelConverter.convertDomainToRestModel(loanRebate));

        mService = RestClient.getService(ServiceAddLoanRebate.class);
        mCall = mService.setLoanRebate(apiKey,
                requestLoanRebate);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseLoanRebateAdd>() {
            @Override
            public void onResponse(Call<ResponseLoanRebateAdd> call, Response<ResponseLoanRebateAdd> response) {
                // There are three outcomes: no body reports the HTTP reason phrase, a body status
                // code of 200 reports success with the server message, and any other code reports
                // failure with that message.
                if (response.body() == null) {
                    mCallback.onFailed(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    mCallback.onSuccess(response.body().getMessage());
                } else {
                    mCallback.onFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseLoanRebateAdd> call, Throwable t) {
                // Transport errors and other throwables from Retrofit land here, with toString
                // used when the throwable carries no message.
                mCallback.onFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
