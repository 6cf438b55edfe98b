/*
 * Asks the server to delete MFS transactions, identified by a list of deposit ids and a list of
 * loan ids. Both lists go into a RequestTelecashTransDelete that is built, together with its Call,
 * in the constructor; run only enqueues it. Success means the body's status code is 200 and leads
 * to onDeleteSuccess. Otherwise onDeleteNotSuccess receives the HTTP message when there is no
 * body, the body's message for any other status, or the throwable's message on transport failure.
 * Callbacks are invoked directly from Retrofit's callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionDeleteInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.request.fo.RequestTelecashTransDelete;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceMFSTransDelete;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MFSTransactionDeleteInteractorImpl extends AbstractInteractor implements MFSTransactionDeleteInteractor {

    private MFSTransactionDeleteInteractor.Callback mCallback;
    private String mApiKey;

    /**
     * These fields keep the id lists, but the request below uses the constructor arguments
     * directly.
     */
    private List<Integer> depositIds;
    private List<Integer> loanIds;

    private ServiceMFSTransDelete mService;
    private Call<BaseResponse> mCall;

    public MFSTransactionDeleteInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         List<Integer> depositIds,
                                          List<Integer> loanIds,
                                          String apiKey,
                                          Callback callback) {
        super(threadExecutor, mainThread);

        mCallback = callback;
        this.depositIds = depositIds;
        this.loanIds = loanIds;
        mApiKey = apiKey;


        mService = RestClient.getService(ServiceMFSTransDelete.class);
        RequestTelecashTransDelete request = new RequestTelecashTransDelete();
        request.setDepositIdsList(depositIds);
        request.setLoanIdsList(loanIds);
        // The API key travels separately from the request body.
        mCall = mService.deleteTransData(mApiKey,request);




    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // With no body, the HTTP reason phrase is the only message available, so it is
                // passed on.
                if (response.body() == null) {
                    mCallback.onDeleteNotSuccess(response.message());
                    return;
                }
                int statusCode = response.body().getStatusCode();
                if (statusCode == 200) {

                    mCallback.onDeleteSuccess();
                } else {
                    // A reply that has a body but a status other than 200 passes on the server's
                    // own message.
                    mCallback.onDeleteNotSuccess(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mCallback.onDeleteNotSuccess(t.getMessage());
            }
        });

    }


}
