/*
 * Saves a savings adjustment on the server and reports the server's message back through the
 * callback. The constructor converts the domain adjustment to its REST form, wraps it in a request
 * object, and prepares the Retrofit call with the API key. run() only enqueues that call. Each
 * completed call ends in exactly one callback method: onSavingsAdjustmentSaved when the body
 * status is 200, and onFailed for anything else, including network errors.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingsAdjustmentSaveInteractor;
import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingsAdjustment;
import com.bellatra.microfin360v2.network.request.fo.RequestSavingsAdjustment;
import com.bellatra.microfin360v2.network.response.fo.ResponseAddSavingsAdjustment;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingsAdjustmentSave;
import com.bellatra.microfin360v2.storage.converters.fo.SavingsAdjustmentModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class SavingsAdjustmentSaveInteractorImpl extends AbstractInteractor implements SavingsAdjustmentSaveInteractor {

    private ServiceSavingsAdjustmentSave mService;
    private Call<ResponseAddSavingsAdjustment> mCall;
    private SavingsAdjustmentSaveInteractor.Callback mCallback;


    public SavingsAdjustmentSaveInteractorImpl(Executor threadExecutor, MainThread mainThread, SavingsAdjustment savingsAdjustment, String apiKey, SavingsAdjustmentSaveInteractor.Callback callback) {
        super(threadExecutor, mainThread);

        this.mService = RestClient.getService(ServiceSavingsAdjustmentSave.class);

        // The conversion runs on the constructing thread, before run() is called.
        RESTSavingsAdjustment restSavingsAdjustment = SavingsAdjustmentModelConverter.convertDomainToRestModel(savingsAdjustment);

        RequestSavingsAdjustment requestSavingsAdjustment = new RequestSavingsAdjustment();
        requestSavingsAdjustment.setRestSavingsAdjustment(restSavingsAdjustment);
        // The call is prepared but not sent. A Retrofit Call can be enqueued only once, so each
        // instance serves one save.
        this.mCall = mService.setSavingAdjustment(apiKey, requestSavingsAdjustment);
        this.mCallback = callback;
    }


    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseAddSavingsAdjustment>() {
            @Override
            public void onResponse(Call<ResponseAddSavingsAdjustment> call, Response<ResponseAddSavingsAdjustment> response) {
                // A null body comes from a non-2xx HTTP reply, so the HTTP status message is
                // reported. The return stops the status check below from dereferencing null.
                if (response.body() == null){
                    mCallback.onFailed(response.message());
                    return;
                }
                // For example, an HTTP 200 reply whose body status is 400 goes to onFailed
                // carrying the body's message.
                if (response.body().getStatusCode() == 200){
                    mCallback.onSavingsAdjustmentSaved(response.body().getMessage());
                }else{
                    mCallback.onFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseAddSavingsAdjustment> call, Throwable t) {
                // The message can be null when the throwable has none.
                mCallback.onFailed(t.getMessage());
            }
        });
    }
}
