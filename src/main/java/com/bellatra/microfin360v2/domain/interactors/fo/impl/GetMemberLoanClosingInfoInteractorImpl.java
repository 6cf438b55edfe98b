/*
 * Fetches the closing details of one loan from the REST service and reports them through the
 * caller's Callback. The constructor builds the Retrofit call from the loan id, branch id and API
 * key. run() enqueues that call, so the request is asynchronous and run() returns at once. A body
 * status of 200 is converted to a LoanClosingInfo and passed to onLoanDetailsFound. A missing
 * body, any other body status or a transport failure each end in onLoanDetailsNotFound with a
 * message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberLoanClosingInfoInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosingInfo;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberLoanclosingInfo;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoanClosingInfo;
import com.bellatra.microfin360v2.storage.converters.fo.LoanClosingInfoModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetMemberLoanClosingInfoInteractorImpl extends AbstractInteractor implements GetMemberLoanClosingInfoInteractor {
    private int mLaonId;
    private int mBranchId;
    private Callback mCallback;
    private ServiceLoanClosingInfo mService;
    private Call<ResponseMemberLoanclosingInfo> mCall;
    private String mSoftwareDate;


    /**
     * The request is fixed when the interactor is created. A Retrofit Call can be executed only
     * once, so each new lookup needs a new interactor.
     */
    public GetMemberLoanClosingInfoInteractorImpl(Executor threadExecutor, MainThread mainThread, int laonId, int branchId, String softwareDate, String apiKey, Callback callback) {
        super(threadExecutor, mainThread);
        this.mLaonId = laonId;
        this.mBranchId = branchId;
        this.mSoftwareDate = softwareDate;
        this.mCallback = callback;

        mService = RestClient.getService(ServiceLoanClosingInfo.class);
        mCall = mService.getLoanClosingInfo(apiKey, mLaonId, mBranchId);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberLoanclosingInfo>() {
            @Override
            public void onResponse(Call<ResponseMemberLoanclosingInfo> call, Response<ResponseMemberLoanclosingInfo> response) {
                // Retrofit leaves body() null for a non-2xx HTTP response, so the HTTP reason text
                // from message() is reported instead. Otherwise the body's own status code, not
                // the HTTP code, decides success.
                if (response.body() == null) {
                    mCallback.onLoanDetailsNotFound(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    LoanClosingInfo loanClosingInfo = LoanClosingInfoModelConverter.convertRestToDomainModel(response.body().getLoanInfo());
                    mCallback.onLoanDetailsFound(loanClosingInfo);
                } else {
                    mCallback.onLoanDetailsNotFound(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberLoanclosingInfo> call, Throwable t) {
                // getMessage() can be null, for example for an exception created without a
                // message. In that case toString() still gives at least the exception class name.
                mCallback.onLoanDetailsNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
