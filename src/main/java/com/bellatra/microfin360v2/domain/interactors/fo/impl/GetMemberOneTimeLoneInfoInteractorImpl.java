/*
 * Fetches one one-time loan's details for a transaction and reports them through the caller's
 * Callback. The constructor builds the Retrofit call from the API key, loan id, software date and
 * transaction id. run() enqueues it asynchronously. In the response, a body status of 200 leads to
 * a OneTimeLoanInfo conversion and onLoanDetailsFound. A null body, another body status or a
 * network failure each produce onLoanDetailsNotFound with the most specific message available.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberOneTimeLoneInfoInteractor;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberOneTimeLoanInfo;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMemberOneTimeLoanInfo;
import com.bellatra.microfin360v2.storage.converters.fo.OneTimeLoanInfoModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetMemberOneTimeLoneInfoInteractorImpl extends AbstractInteractor implements GetMemberOneTimeLoneInfoInteractor {
    private int mLaonId;
    private String mTransactionId;
    private Callback mCallback;
    private ServiceMemberOneTimeLoanInfo mService;
    private Call<ResponseMemberOneTimeLoanInfo> mCall;
    private String mSoftwareDate;


    /**
     * The parameter order differs from the service call. Software date comes before transaction id
     * here, but the constructor passes them to getMemberLoanInfo in the order it needs.
     */
    public GetMemberOneTimeLoneInfoInteractorImpl(Executor threadExecutor, MainThread mainThread, int laonId, String softwareDate, String transactionId, String apiKey, Callback callback) {
        super(threadExecutor, mainThread);
        this.mLaonId = laonId;
        this.mSoftwareDate = softwareDate;
        this.mCallback = callback;
        this.mTransactionId = transactionId;

        mService = RestClient.getService(ServiceMemberOneTimeLoanInfo.class);
        // The call is built once and can be enqueued only once, so run() must not be invoked twice
        // on the same instance.
        mCall = mService.getMemberLoanInfo(apiKey, mLaonId, mSoftwareDate, mTransactionId);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberOneTimeLoanInfo>() {
            @Override
            public void onResponse(Call<ResponseMemberOneTimeLoanInfo> call, Response<ResponseMemberOneTimeLoanInfo> response) {
                // A null body means a non-2xx HTTP reply, or one with no content, so only the HTTP
                // reason phrase is available.
                if (response.body() == null) {
                    mCallback.onLoanDetailsNotFound(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    OneTimeLoanInfo oneTimeLoanInfo = OneTimeLoanInfoModelConverter.convertRestToDomainModel(response.body().getLoanInfo());
                    mCallback.onLoanDetailsFound(oneTimeLoanInfo);
                } else {
                    // An HTTP 200 whose body carries, say, status 404 ends here with the server's
                    // own message.
                    mCallback.onLoanDetailsNotFound(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberOneTimeLoanInfo> call, Throwable t) {
                // Falls back to toString() when the throwable has no message, so the callback
                // never depends on getMessage() alone.
                mCallback.onLoanDetailsNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
