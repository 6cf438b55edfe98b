/*
 * Requests one-time loan info for a loan, software date and transaction id from the REST service,
 * converts it to an OneTimeLoanInfo, and hands it to the callback, or hands a message on failure.
 * The Retrofit call is built in the constructor with every argument bound, so run() only enqueues
 * it. Because a Retrofit Call can be executed only once, each instance serves one request.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetEditOneTimeLoanTransInteractor;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberOneTimeLoanInfo;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceEditOneTimeLoanTrans;
import com.bellatra.microfin360v2.storage.converters.fo.OneTimeLoanInfoModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetEditOneTimeLoanTransInteractorImpl extends AbstractInteractor
        implements GetEditOneTimeLoanTransInteractor {

    private int mLaonId;
    private String mSoftwareDate;
    private int mTransactionId;
    private Callback mCallback;
    private ServiceEditOneTimeLoanTrans mService;
    private retrofit2.Call<ResponseMemberOneTimeLoanInfo> mCall;

    public GetEditOneTimeLoanTransInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                 int loanId,
                                 String softwareDate,
                                 int transactionId,
                                 String authToken,
                                 Callback callback) {
        super(threadExecutor, mainThread);

        this.mLaonId = loanId;
        this.mSoftwareDate = softwareDate;
        this.mCallback = callback;
        this.mTransactionId = transactionId;

        mService = RestClient.getService(ServiceEditOneTimeLoanTrans.class);
        // Fields and authToken are bound into the request here; changing a field afterwards has no
        // effect on the call.
        mCall = mService.getMemberLoanInfo(authToken, mLaonId, mSoftwareDate, mTransactionId);
    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberOneTimeLoanInfo>() {
            @Override
            public void onResponse(Call<ResponseMemberOneTimeLoanInfo> call,
                                   Response<ResponseMemberOneTimeLoanInfo> response) {

                // Success needs a parsed body whose own statusCode is 200. An HTTP 200 carrying
                // any other code goes to the not-found branch.
                if (response.body() != null && response.body().getStatusCode() == 200) {

                    // The body's loan info goes to the converter without a null check.
                    OneTimeLoanInfo loanInfo = OneTimeLoanInfoModelConverter
                            .convertRestToDomainModel(response.body().getLoanInfo());

                    mCallback.onLoanDetailsFound(loanInfo);
                } else {
                    // Prefers the body's message, and falls back to the HTTP status message when
                    // no body was parsed.
                    mCallback.onLoanDetailsNotFound(response.body() != null
                            ? response.body().getMessage() : response.message());
                }

            }

            @Override
            public void onFailure(Call<ResponseMemberOneTimeLoanInfo> call, Throwable t) {
                // Falls back to t.toString() when the message is null, so this callback always
                // receives a non-null string. For example, an exception without a message yields
                // its class name.
                mCallback.onLoanDetailsNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
