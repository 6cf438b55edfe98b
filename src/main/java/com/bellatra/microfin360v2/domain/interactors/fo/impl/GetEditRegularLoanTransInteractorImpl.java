/*
 * Fetches one regular-loan transaction from the server for editing and hands it to the callback as
 * a RegularLoanInfo domain model. The constructor builds the Retrofit request from the API key,
 * loan id, software date and transaction id. run() only enqueues that request and returns at once,
 * so the network work happens asynchronously. Each response or failure ends in one callback
 * method: onLoanDetailsFound for a body whose status code is 200, onLoanDetailsNotFound with a
 * message in every other case. The Call is built once per instance and Retrofit lets a Call be
 * executed only once, so each instance can be run a single time.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetEditRegularLoanTransInteractor;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberRegularLoanInfo;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceEditRegularLoanTrans;
import com.bellatra.microfin360v2.storage.converters.fo.RegularLoanInfoModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetEditRegularLoanTransInteractorImpl extends AbstractInteractor implements GetEditRegularLoanTransInteractor {

    private String mSoftwareDate;
    private int mLaonId;
    private int mTransactionId;
    private ServiceEditRegularLoanTrans mService;
    private GetEditRegularLoanTransInteractor.Callback mCallback;
    private Call<ResponseMemberRegularLoanInfo> mCall;

    public GetEditRegularLoanTransInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         int loanId, String softwareDate,int transactionId, String apiKey,
                                         GetEditRegularLoanTransInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        this.mLaonId = loanId;
        this.mSoftwareDate = softwareDate;
        this.mCallback = callback;
        this.mTransactionId= transactionId;


        mService = RestClient.getService(ServiceEditRegularLoanTrans.class);
        // The request parameters are fixed here at construction, not in run(); calling run() a
        // second time would enqueue this same Call again, which Retrofit rejects.
        mCall = mService.getMemberLoanInfo(apiKey, mLaonId, mSoftwareDate, mTransactionId);
    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberRegularLoanInfo>() {
            @Override
            public void onResponse(Call<ResponseMemberRegularLoanInfo> call,
                                   final Response<ResponseMemberRegularLoanInfo> response) {
                // Retrofit gives a null body for a non-2xx HTTP reply, so the HTTP status message
                // is reported instead of a message from the server's payload.
                if (response.body() == null) {
                    mCallback.onLoanDetailsNotFound(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    final RegularLoanInfo model =
                            RegularLoanInfoModelConverter.convertRestToDomainModel(
                                    response.body().getLoanInfo());
                    mCallback.onLoanDetailsFound(model);
                } else {
                    mCallback.onLoanDetailsNotFound(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberRegularLoanInfo>call,
                                  Throwable t) {
                // Some throwables carry no message; toString() then supplies at least the
                // exception class name, so this branch never passes null to the callback.
                mCallback.onLoanDetailsNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });

    }
}
