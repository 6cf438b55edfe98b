/*
 * Downloads the regular loan products tied to one member for a given software date and passes them
 * to the callback as LoanProducts domain objects. The constructor assembles the request once from
 * the api key, member id and date, and run() enqueues it. The Retrofit response handler then
 * either converts the body's list with LoanProductsModelConverter or reports a message through
 * onLoanProductListNotFound. A Retrofit Call may be enqueued only once, so a second run() on the
 * same instance is not supported.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetRegularLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanProductByMember;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoanProductByMember;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductsModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetRegularRegularLoanListByMemberInteractorImpl extends AbstractInteractor
        implements GetRegularLoanListByMemberInteractor {

    private GetRegularLoanListByMemberInteractor.Callback mCallback;
    private final String mApiKey;
    private ServiceLoanProductByMember mService;
    private Call<ResponseLoanProductByMember> mCall;
    private String mLoanType;

    public GetRegularRegularLoanListByMemberInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                                          String apiKey, int memberId, String
                                                                  softwareDate,
                                                          GetRegularLoanListByMemberInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        // Only apiKey and callback are checked. memberId and softwareDate go into the request as
        // given.
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mCallback = callback;
        this.mApiKey = apiKey;
        this.mService = RestClient.getService(ServiceLoanProductByMember.class);
        // Building the Call here leaves run() with no request setup. The service receives apiKey,
        // memberId and softwareDate in that order.
        mCall = mService.getLoanList(mApiKey, memberId, softwareDate);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseLoanProductByMember>() {
            @Override
            public void onResponse(Call<ResponseLoanProductByMember> call,
                                   Response<ResponseLoanProductByMember> response) {
                // A null body means the server gave no parsable payload, typically on a non-2xx
                // response, and response.message() then carries the HTTP reason phrase. Results
                // are delivered from the Retrofit callback without going through mMainThread.
                if (response.body() == null) {
                    mCallback.onLoanProductListNotFound(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    List<LoanProducts> loanProductsList = LoanProductsModelConverter.convertRestListToDomainModelList(
                            response.body().getLoanProductsList());
                    mCallback.onLoanProductListFound(loanProductsList);
                } else {
                    mCallback.onLoanProductListNotFound(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<ResponseLoanProductByMember> call, Throwable t) {
                // Network and parsing failures land here. toString() stands in when the throwable
                // has no message, which gives at least the exception class name.
                mCallback.onLoanProductListNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }

}
