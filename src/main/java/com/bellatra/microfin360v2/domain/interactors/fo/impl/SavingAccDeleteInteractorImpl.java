/*
 * Asks the server to delete one saving account on behalf of a user and reports the result through
 * the callback. The constructor stores the account and user ids and prepares the delete call with
 * the api key. run enqueues that call, and the reply is mapped to onDeleted or onNotDeleted.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingAccDeleteInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAccDelete;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingAccDelete;

import retrofit2.Call;
import retrofit2.Response;

public class SavingAccDeleteInteractorImpl extends AbstractInteractor implements SavingAccDeleteInteractor {

    private Callback mCallback;
    private Call<ResponseSavingAccDelete> mCall;
    private ServiceSavingAccDelete mService;
    /**
     * Used only to build the request and not read again after construction.
     */
    private int mSavingAccId, mUserId;

    public SavingAccDeleteInteractorImpl(Executor threadExecutor, MainThread mainThread, int savingAccId, int userId, String apiKey, SavingAccDeleteInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mSavingAccId = savingAccId;
        mUserId = userId;
        mService = RestClient.getService(ServiceSavingAccDelete.class);
        // No argument is validated; a null callback is first touched only when a reply or failure
        // is delivered.
        mCall = mService.deleteSavingAcc(apiKey, mSavingAccId, mUserId);
    }


    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseSavingAccDelete>() {
            @Override
            public void onResponse(Call<ResponseSavingAccDelete> call, Response<ResponseSavingAccDelete> response) {
                // Only a body status of 200 counts as deleted. Any other status passes the
                // server's message to onNotDeleted, a reply without a body passes the HTTP
                // status message there, and a transport failure passes the exception
                // message there too.
                if (response.body() == null) {
                    mCallback.onNotDeleted(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    mCallback.onDeleted(response.body().getMessage());
                } else {
                    mCallback.onNotDeleted(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseSavingAccDelete> call, Throwable t) {
                // Uses toString when the throwable has no message, so onNotDeleted always gets a
                // non-null string.
                mCallback.onNotDeleted(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
