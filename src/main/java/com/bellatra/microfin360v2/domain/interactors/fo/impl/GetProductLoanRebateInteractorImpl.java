/*
 * Fetches the loan products offered to one member from a remote service and passes them to a
 * callback as domain objects. The constructor builds one Retrofit Call from the api key, software
 * date, samity, branch and member ids, and run() only enqueues it. The response handler either
 * converts the REST list through LoanProductsModelConverter or passes an error message on. A
 * Retrofit Call can be executed only once, so each instance supports one run().
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetProductLoanRebateInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanProductByMember;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceGetProductsLoanRebate;
import com.bellatra.microfin360v2.storage.converters.fo.LoanProductsModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetProductLoanRebateInteractorImpl extends AbstractInteractor implements
        GetProductLoanRebateInteractor{

    private GetProductLoanRebateInteractor.Callback mCallback;
    private final String mApiKey;
    private ServiceGetProductsLoanRebate mService;
    private Call<ResponseLoanProductByMember> mCall;
    private String mLoanType;

    public GetProductLoanRebateInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                              String apiKey, int memberId, int samityId, int branchId, String softwareDate,
                                              GetProductLoanRebateInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        // Only apiKey and callback are checked. The ids and softwareDate go into the request as given.
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mCallback = callback;
        this.mApiKey = apiKey;
        this.mService = RestClient.getService(ServiceGetProductsLoanRebate.class);
        // The request is fixed here, so nothing changed after construction reaches it. The service
        // takes apiKey, softwareDate, samityId, branchId, memberId, which is not the order the
        // constructor receives them in.
        mCall = mService.getMemberProductList(mApiKey, softwareDate, samityId, branchId, memberId);


    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseLoanProductByMember>() {
            @Override
            public void onResponse(Call<ResponseLoanProductByMember> call,
                                   Response<ResponseLoanProductByMember> response) {
                // A missing body, as on an HTTP error, falls back to the HTTP status message. The
                // callback is invoked directly from the Retrofit callback, not posted through
                // mMainThread.
                if (response.body() == null) {
                    mCallback.onLoanProductNotListFound(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    List<LoanProducts> loanProductsList = LoanProductsModelConverter.convertRestListToDomainModelList(
                            response.body().getLoanProductsList());
                    mCallback.onLoanProductListFound(loanProductsList);
                } else {
                    mCallback.onLoanProductNotListFound(response.body().getMessage());
                }

            }

            @Override
            public void onFailure(Call<ResponseLoanProductByMember> call, Throwable t) {
                // A throwable with no message reports its toString(), which at least names the
                // exception class, so the text passed here is not null.
                mCallback.onLoanProductNotListFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });

    }
}
