/*
 * Submits a new savings account and its nominees to the server, then reports the outcome through
 * the injected callback. The constructor does all the preparation. It converts the domain account
 * and the nominee list to their REST forms, wraps both in one request body, and builds the
 * Retrofit call with the API key. run() only enqueues that prepared call, so nothing goes over the
 * network until run() is invoked. A Retrofit Call can be executed only once, so each instance
 * serves a single save attempt.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingAccSaveInteractor;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccNominee;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccOpen;
import com.bellatra.microfin360v2.network.request.fo.RequestSavingAccModel;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAccSave;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingAccSave;
import com.bellatra.microfin360v2.storage.converters.fo.SavingAccNomineeModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.SavingAccOpenModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SavingAccSaveInteractorImpl extends AbstractInteractor implements SavingAccSaveInteractor {

    private SavingAccSaveInteractor.Callback mCallback;
    private ServiceSavingAccSave mService;
    private SavingAccOpen mSavingAccOpen;
    private List<SavingAccNominee> mSavingAccNomineeList;
    private Call<ResponseSavingAccSave> mCall;

    public SavingAccSaveInteractorImpl(Executor executor, MainThread mainThread, SavingAccOpen savingAccOpen, List<SavingAccNominee> savingAccNomineeList, String apiKey, SavingAccSaveInteractor.Callback callback) {
        super(executor, mainThread);
        this.mCallback = callback;
        this.mSavingAccOpen = savingAccOpen;
        this.mSavingAccNomineeList = savingAccNomineeList;
        this.mService = RestClient.getService(ServiceSavingAccSave.class);

        // Both conversions run in the constructor, on whatever thread creates the interactor,
        // before run() is ever called.
        RESTSavingAccOpen restSavingAccOpen = SavingAccOpenModelConverter.convertDomainToRestModel(mSavingAccOpen);
        List<RESTSavingAccNominee> restSavingAccNominees = SavingAccNomineeModelConverter.convertDomainListRestModelList(mSavingAccNomineeList);

        RequestSavingAccModel requestSavingAccModel = new RequestSavingAccModel();
        requestSavingAccModel.setRestSavingAccOpen(restSavingAccOpen);
        requestSavingAccModel.setAccNomineeList(restSavingAccNominees);

        // This only builds the call; nothing is sent until run() enqueues it.
        this.mCall = mService.setSavingAccInfo(apiKey, requestSavingAccModel);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseSavingAccSave>() {
            @Override
            public void onResponse(Call<ResponseSavingAccSave> call, Response<ResponseSavingAccSave> response) {
                // Retrofit leaves body() null for non-2xx HTTP replies, so the HTTP status message
                // is reported instead of a server message.
                if(response.body() == null){
                    mCallback.onFailed(response.message());
                }else if(response.body().getStatusCode() == 200){
                    mCallback.onSuccess(response.body().getMessage());
                }else{
                    mCallback.onFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseSavingAccSave> call, Throwable t) {
                // Falls back to toString() when the throwable has no message, so onFailed never
                // receives a null text from this path.
                mCallback.onFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
