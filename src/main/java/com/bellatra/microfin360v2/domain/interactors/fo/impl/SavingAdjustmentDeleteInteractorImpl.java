/*
 * Asks the server to delete one savings adjustment, identified by its id and the software date,
 * and reports the result through the callback. The constructor builds the Retrofit call up front,
 * and run() only enqueues it. Each completed call reaches exactly one callback method.
 * onAdjustmentDeleted fires for a body status of 200, and onFailed fires for every other reply or
 * a network failure.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingAdjustmentDeleteInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingsAdjustmentDelete;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingsAdjustmentDelete;

import retrofit2.Call;
import retrofit2.Response;

public class SavingAdjustmentDeleteInteractorImpl extends AbstractInteractor implements SavingAdjustmentDeleteInteractor {

    private ServiceSavingsAdjustmentDelete mService;
    private SavingAdjustmentDeleteInteractor.Callback mCallback;
    private Call<ResponseSavingsAdjustmentDelete> mCall;

    public SavingAdjustmentDeleteInteractorImpl(Executor threadExecutor, MainThread mainThread, int adjustmentId, String softwareDate, String apiKey, SavingAdjustmentDeleteInteractor.Callback callback) {
        super(threadExecutor, mainThread);

        this.mService = RestClient.getService(ServiceSavingsAdjustmentDelete.class);
        // The arguments are passed as API key, adjustment id, then date, and this order must match
        // the service method's parameters.
        this.mCall = mService.deleteSavingsAdjustment(apiKey,adjustmentId,softwareDate);
        this.mCallback = callback;
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseSavingsAdjustmentDelete>() {
            @Override
            public void onResponse(Call<ResponseSavingsAdjustmentDelete> call, Response<ResponseSavingsAdjustmentDelete> response) {
                // A null body means a non-2xx HTTP reply. The early return keeps the status check
                // below from dereferencing it.
                if (response.body() == null){
                    mCallback.onFailed(response.message());
                    return;
                }
                // For example, an HTTP 200 reply whose body status is 404 still goes to onFailed
                // with the server's message.
                if (response.body().getStatusCode() == 200){
                    mCallback.onAdjustmentDeleted(response.body().getMessage());
                }else{
                    mCallback.onFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseSavingsAdjustmentDelete> call, Throwable t) {
                // The message passed on can be null when the throwable carries none.
                mCallback.onFailed(t.getMessage());
            }
        });
    }
}
