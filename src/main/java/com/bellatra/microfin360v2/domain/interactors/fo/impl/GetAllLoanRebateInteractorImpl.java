/*
 * Fetches a filtered, paged list of loan rebates from a REST endpoint via Retrofit and reports the
 * outcome through one of three callback methods. The constructor builds the request from limit,
 * offset, search text, samity, branch, date range and API key, so those values are fixed once the
 * object exists; run() only enqueues it. A missing body or transport error goes to onFailed,
 * status 200 with a list goes to onLoanRebateFound as converted domain models, and a null list or
 * any other status goes to onLoanRebateNotFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanRebateInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTLoanRebate;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanRebateIndex;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoanRebateIndex;
import com.bellatra.microfin360v2.storage.converters.fo.LoanRebateModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class is an implementation of {@link GetAllLoanRebateInteractor} that
 * will be responsible for retrieving loan rebates from the underlying
 * layers and posting it to the UI.
 */


public class GetAllLoanRebateInteractorImpl extends AbstractInteractor implements GetAllLoanRebateInteractor {

    private Callback mCallback;
    private ServiceLoanRebateIndex mService;
    /**
     * A Retrofit Call can be executed only once, so each instance supports a single run(); a new
     * request needs a new interactor.
     */
    private Call<ResponseLoanRebateIndex> mCall;

    public GetAllLoanRebateInteractorImpl(Executor threadExecutor,
                                          MainThread mainThread,
                                          int limit,
                                          int offset,
                                          String search,
                                          int samityId,
                                          int branchId,
                                          String fromDate,
                                          String toDate,
                                          String apiKey,
                                          Callback callback) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mService = RestClient.getService(ServiceLoanRebateIndex.class);
        mCall = mService.getAllLoanRebateList(apiKey, limit, offset, search, samityId, branchId, fromDate, toDate);
    }

    @Override
    public void run() {
        // Unlike the repository-based interactors, results go to mCallback straight from
        // Retrofit's callback, without passing through mMainThread.
        mCall.enqueue(new retrofit2.Callback<ResponseLoanRebateIndex>() {
            @Override
            public void onResponse(Call<ResponseLoanRebateIndex> call, Response<ResponseLoanRebateIndex> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so this branch
                // reports the HTTP status message instead of reading fields from the body.
                if (response.body() == null) {
                    mCallback.onFailed(response.message());
                    return;
                }
                // This is the status code carried inside the JSON body, not the HTTP status; a 2xx
                // response whose body holds, say, 404 goes to onLoanRebateNotFound.
                if (response.body().getStatusCode() == 200) {
                    List<RESTLoanRebate> loanRebateList = response.body().getLoanRebateList();
                    // An empty list is passed on too, so the caller clears its rows and progress.
                    if (loanRebateList != null) {
                        mCallback.onLoanRebateFound(LoanRebateModelConverter.convertRestListToDomainModelList(loanRebateList));
                    } else {
                        mCallback.onLoanRebateNotFound(response.body().getMessage());
                    }
                } else {
                    mCallback.onLoanRebateNotFound(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseLoanRebateIndex> call, Throwable t) {
                mCallback.onFailed(t.getMessage());
            }
        });
    }
}
