/*
 * Fetches the bank heads of one branch from the server through Retrofit and reports them to the
 * callback as domain models. The request is built once in the constructor from the access token
 * and branch id, and run() only enqueues it. Each instance can therefore run once, since Retrofit
 * rejects a second enqueue of the same Call. Both outcomes call the callback directly from
 * Retrofit's callback, not through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GellAllBankHeadInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseBankHead;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceBankHead;
import com.bellatra.microfin360v2.storage.converters.fo.BankHeadModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GellAllBankHeadInteractorImpl extends AbstractInteractor implements GellAllBankHeadInteractor {

    private int mBranchId;
    private Callback mCallback;
    private Call<ResponseBankHead> mCall;
    private ServiceBankHead mService;
    public GellAllBankHeadInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         int mBranchId, String accessToken, Callback callback) {

        super(threadExecutor, mainThread);
        this.mBranchId = mBranchId;
        this.mCallback = callback;
        mService = RestClient.getService(ServiceBankHead.class);
        // Built here rather than in run(), so the token and branch are fixed when the interactor
        // is created.
        mCall = mService.getBankHeadList(accessToken, mBranchId);
    }


    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseBankHead>() {
            @Override
            public void onResponse(Call<ResponseBankHead> call, Response<ResponseBankHead> response) {
                // Success needs a body whose own status code is 200. A body with any other code,
                // or no body at all (as Retrofit gives for a non-2xx reply), reports not found
                // with no detail.
                if(response.body() != null && response.body().getStatusCode()==200){
                    // The converter maps the REST bank-head list to domain objects before the
                    // callback sees them.
                    mCallback.onBankHeadFound(BankHeadModelConverter.convertListRestToDomainModel(response.body().getBankHeads()));
                }
                else {
                    mCallback.onBankHeadNotFound();
                }
            }

            @Override
            public void onFailure(Call<ResponseBankHead> call, Throwable t) {
                // A network failure is logged here and reported to the callback.
                Log.v("onTransactionFailed", "adasasd" + t.getMessage());
                mCallback.onBankHeadNotFound();
            }
        });

    }


}
