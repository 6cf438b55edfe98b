/*
 * Loads the loan products a member holds, for the one-time loan flow, and reports them through the
 * caller's Callback. The constructor checks its required arguments and builds one Retrofit call
 * from the API key, member id and software date. run() enqueues that call asynchronously. A body
 * status of 200 converts the product list and calls onLoanProductListFound. Every other outcome
 * calls onLoanProductListNotFound with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetOneTimeLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanProductByMember;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceOneTimeLoanProductByMember;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductsModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetOneTimeLoanListByMemberInteractorImpl extends AbstractInteractor implements GetOneTimeLoanListByMemberInteractor {

    private final String mApiKey;
    private GetOneTimeLoanListByMemberInteractor.Callback mCallback;
    private ServiceOneTimeLoanProductByMember mService;
    private Call<ResponseLoanProductByMember> mCall;
    private String mLoanType;

    /**
     * The constructor parameter shadows the mCallback field, so the field is set through
     * this.mCallback.
     */
    public GetOneTimeLoanListByMemberInteractorImpl(Executor threadExecutor,
                                                    MainThread mainThread,
                                                    String apiKey,
                                                    int memberId,
                                                    String softwareDate,
                                                    GetOneTimeLoanListByMemberInteractor.Callback mCallback
    ) {

        super(threadExecutor, mainThread);

        // The null check runs before any service or call is created, so an
        // IllegalArgumentException leaves nothing half-built. memberId is an int and softwareDate
        // is not checked here.
        if (apiKey == null || mCallback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = mCallback;
        this.mApiKey = apiKey;

        mService = RestClient.getService(ServiceOneTimeLoanProductByMember.class);
        // The call is built once from the constructor arguments. Because a Retrofit Call is
        // single-use, a second run() on the same instance cannot repeat the request.
        mCall = mService.getLoanList(apiKey, memberId, softwareDate);

    }


    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseLoanProductByMember>() {
            @Override
            public void onResponse(Call<ResponseLoanProductByMember> call, Response<ResponseLoanProductByMember> response) {

                // body() is null for a non-2xx HTTP response, so the HTTP reason text is reported.
                if (response.body() == null) {
                    mCallback.onLoanProductListNotFound(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    // Only a body status of exactly 200 takes this path. An HTTP 200 carrying any
                    // other body code falls to the else branch with the server's message.
                    List<LoanProducts> products = LoanProductsModelConverter.convertRestListToDomainModelList(response.body().getLoanProductsList());
                    mCallback.onLoanProductListFound(products);
                } else {
                    mCallback.onLoanProductListNotFound(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseLoanProductByMember> call, Throwable t) {
                // Prefers the exception message and falls back to toString() when it is null.
                mCallback.onLoanProductListNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });

    }
}
