/*
 * Fetches one savings account and its nominees from the remote service by account id and passes
 * them to the callback as domain models. The Call is built once in the constructor and enqueued by
 * run(), so each instance serves one request. When the body has statusCode 200, the account goes
 * through SavingAccOpenModelConverter and the nominee list through SavingAccNomineeModelConverter.
 * Every other outcome yields a message for onSavingAccDataNotFound. Both callbacks are invoked
 * directly from the Retrofit callback rather than through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSavingAccById;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseGetSavingAcc;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceGetSavingAcc;
import com.bellatra.microfin360v2.storage.converters.fo.SavingAccNomineeModelConverter;
import com.bellatra.microfin360v2.storage.converters.fo.SavingAccOpenModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetSavingAccByIdImpl extends AbstractInteractor implements GetSavingAccById {

    private GetSavingAccById.Callback mCallback;
    private int mUserId;
    private final int mSavingAccId;
    private ServiceGetSavingAcc mService;
    private Call<ResponseGetSavingAcc> mCall;

    /**
     * The callback is not null-checked. apiKey is passed as the first request argument.
     */
    public GetSavingAccByIdImpl(Executor threadExecutor, MainThread mainThread,
                                int SavingAccId, String apiKey, Callback callback) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mSavingAccId=SavingAccId;

        this.mService = RestClient.getService(ServiceGetSavingAcc.class);
        // The request is fixed at construction, and mSavingAccId is not read again in run().
        mCall = mService.getSavingAccById(apiKey, mSavingAccId);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseGetSavingAcc>() {
            @Override
            public void onResponse(Call<ResponseGetSavingAcc> call, Response<ResponseGetSavingAcc> response) {
                // The null check comes first, so getStatusCode() is not called on a missing body;
                // both conditions must hold for success.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    SavingAccOpen savingAccOpen = SavingAccOpenModelConverter.convertRestToDomainModel(
                            response.body().getSavingAccOpen());
                    List savingAccNomineeList;
                    // An absent or empty nominee list becomes null rather than an empty list. An
                    // account with 0 nominees reaches onSavingAccDataFound with null as the second
                    // argument.
                    if (response.body().getSavingAccNomineeList() != null && response.body().getSavingAccNomineeList().size() > 0) {
                        savingAccNomineeList = SavingAccNomineeModelConverter.
                                convertRestListToDomainModelList(
                                        response.body().getSavingAccNomineeList());
                    } else {
                        savingAccNomineeList = null;
                    }

                    mCallback.onSavingAccDataFound(savingAccOpen,savingAccNomineeList);

                } else {
                    // This prefers the server's own message when a body exists, such as statusCode
                    // 404 with text. Otherwise it uses the HTTP reason phrase.
                    mCallback.onSavingAccDataNotFound(response.body() != null
                            ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseGetSavingAcc> call, Throwable t) {
                // toString() covers throwables whose message is null.
                mCallback.onSavingAccDataNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

}
