/*
 * Fetches one regular loan's details for a transaction and reports them through the caller's
 * Callback. The constructor builds the Retrofit call from the API key, loan id, software date and
 * transaction id. run() enqueues it, so the reply arrives later on a Retrofit callback. A body
 * status of 200 is converted to a RegularLoanInfo and passed to onLoanDetailsFound. A null body,
 * any other body status or a transport error each go to onLoanDetailsNotFound with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberRegularLoneInfoInteractor;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberRegularLoanInfo;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMemberRegularLoanInfo;
import com.bellatra.microfin360v2.storage.converters.fo.RegularLoanInfoModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetMemberRegularLoneInfoInteractorImpl extends AbstractInteractor implements GetMemberRegularLoneInfoInteractor {
    private int mLaonId;
    private String mTransactionId;
    private Callback mCallback;
    private ServiceMemberRegularLoanInfo mService;
    private Call<ResponseMemberRegularLoanInfo> mCall;
    private String mSoftwareDate;


    /**
     * The loan id, software date and transaction id are bound into the request here. The resulting
     * Call is single-use, so each lookup needs a fresh interactor.
     */
    public GetMemberRegularLoneInfoInteractorImpl(Executor threadExecutor, MainThread mainThread, int laonId, String softwareDate, String transactionId, String apiKey, Callback callback) {
        super(threadExecutor, mainThread);
        this.mLaonId = laonId;
        this.mSoftwareDate = softwareDate;
        this.mCallback = callback;
        this.mTransactionId = transactionId;

        mService = RestClient.getService(ServiceMemberRegularLoanInfo.class);
        mCall = mService.getMemberLoanInfo(apiKey, mLaonId, mSoftwareDate, mTransactionId);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberRegularLoanInfo>() {
            @Override
            public void onResponse(Call<ResponseMemberRegularLoanInfo> call, Response<ResponseMemberRegularLoanInfo> response) {
                // body() is null when the HTTP status is outside 2xx, so message() supplies the
                // HTTP reason text.
                if (response.body() == null) {
                    mCallback.onLoanDetailsNotFound(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    // The converter turns the network loan payload into the domain model, and only
                    // this path calls onLoanDetailsFound.
                    RegularLoanInfo regularLoanInfo = RegularLoanInfoModelConverter.convertRestToDomainModel(response.body().getLoanInfo());
                    mCallback.onLoanDetailsFound(regularLoanInfo);
                } else {
                    // The HTTP exchange succeeded but the body's status code was not 200, so the
                    // server's message is passed on.
                    mCallback.onLoanDetailsNotFound(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberRegularLoanInfo> call, Throwable t) {
                // Uses toString() when getMessage() is null, giving at least the exception class
                // name.
                mCallback.onLoanDetailsNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
