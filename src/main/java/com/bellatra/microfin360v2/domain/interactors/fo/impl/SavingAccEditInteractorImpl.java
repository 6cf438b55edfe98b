/*
 * Sends an edited saving account, together with its nominee list, to the server in one request and
 * reports the result. The constructor converts the account and the nominees to their REST models,
 * packs both into a RequestSavingAccModel and prepares the call; run enqueues it. Results go
 * through a SavingAccSaveInteractor.Callback, so a caller handles an edit with the onSuccess and
 * onFailed methods of the callback type declared for saving.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingAccEditInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingAccSaveInteractor;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccNominee;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAccOpen;
import com.bellatra.microfin360v2.network.request.fo.RequestSavingAccModel;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAccEdit;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingAccEdit;
import com.bellatra.microfin360v2.storage.converters.fo.SavingAccNomineeModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.SavingAccOpenModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SavingAccEditInteractorImpl extends AbstractInteractor implements SavingAccEditInteractor {

    private SavingAccSaveInteractor.Callback mCallback;
    private Call<ResponseSavingAccEdit> mCall;
    private ServiceSavingAccEdit mService;
    /**
     * The account and nominee list are kept as fields but read only during construction.
     */
    private SavingAccOpen mSavingAccOpen;
    private List<SavingAccNominee> mSavingAccNomineeList;

    public SavingAccEditInteractorImpl(Executor threadExecutor, MainThread mainThread, SavingAccOpen savingAccOpen, List<SavingAccNominee> savingAccNomineeList, String apiKey, SavingAccSaveInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mSavingAccOpen = savingAccOpen;
        mSavingAccNomineeList = savingAccNomineeList;
        mService = RestClient.getService(ServiceSavingAccEdit.class);

        // saving acc open
        RESTSavingAccOpen restSavingAccOpen = SavingAccOpenModelConverter.convertDomainToRestModel(mSavingAccOpen);
        // saving acc nominee list
        List<RESTSavingAccNominee> restSavingAccNomineeList = SavingAccNomineeModelConverter.convertDomainListRestModelList(mSavingAccNomineeList);

        RequestSavingAccModel requestSavingAccModel = new RequestSavingAccModel();
        requestSavingAccModel.setRestSavingAccOpen(restSavingAccOpen);
        requestSavingAccModel.setAccNomineeList(restSavingAccNomineeList);

        // The call is created once, and since a Retrofit Call can be enqueued only once, each edit
        // needs its own instance.
        mCall = mService.setSavingAccInfo(apiKey, requestSavingAccModel);
    }


    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseSavingAccEdit>() {
            @Override
            public void onResponse(Call<ResponseSavingAccEdit> call, Response<ResponseSavingAccEdit> response) {
                // Retrofit gives no body for any non-2xx reply, and then the HTTP status message
                // is reported. Otherwise only a body status of 200 counts as success; for example,
                // a body status of 500 passes the server's message to onFailed.
                if (response.body() == null) {
                    mCallback.onFailed(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    mCallback.onSuccess(response.body().getMessage());
                } else {
                    mCallback.onFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseSavingAccEdit> call, Throwable t) {
                // Falls back to toString when the throwable has no message, so onFailed is not
                // handed null.
                mCallback.onFailed(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
