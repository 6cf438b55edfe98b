/*
 * Requests overdue loans from the server and hands them to the callback as domain models. The
 * constructor checks the api key and callback, then builds the call from the branch id, samity id
 * and software date, and run enqueues it. Only a body with status 200 reaches onOverdueFound,
 * after the REST list is converted. Every other outcome reaches onOverdueNotFound with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.OverdueLoanInteractor;
import com.bellatra.microfin360v2.domain.model.fo.OverdueLoan;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseOverdueLoan;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceOverdueLoan;
import com.bellatra.microfin360v2.storage.converters.fo.OverdueLoanModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the overdue loans for a branch and a samity on the given software date.
 */
public class OverdueLoanInteractorImpl extends AbstractInteractor implements  OverdueLoanInteractor {

    private Callback mCallback;
    private Call<ResponseOverdueLoan> mCall;
    private ServiceOverdueLoan mService;
    private String mApiKey, mLoanType;

    public OverdueLoanInteractorImpl(Executor threadExecutor, MainThread mainThread, String apiKey, int branchId, int samityId, String softwareDate, Callback callback) {
        super(threadExecutor, mainThread);
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mApiKey = apiKey;
        mService = RestClient.getService(ServiceOverdueLoan.class);
        // The query is fixed at construction, so a different branch, samity or date needs a new
        // instance.
        mCall = mService.getLoanList(mApiKey, branchId, samityId, softwareDate);
    }



    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseOverdueLoan>() {
            @Override
            public void onResponse(Call<ResponseOverdueLoan> call, Response<ResponseOverdueLoan> response) {
                if(response.body() != null && response.body().getStatusCode() == 200) {
                    // Status 200 alone selects this branch; the size of the returned list is not
                    // checked here.
                    List<OverdueLoan> overdueLoanList = OverdueLoanModelConverter.convertRestListToDomainModelList(response.body().getRestOverdueLoanList());
                    mCallback.onOverdueFound(overdueLoanList);
                } else
                    mCallback.onOverdueNotFound(response.body() != null ? response.body().getMessage() : response.message());
            }

            @Override
            public void onFailure(Call<ResponseOverdueLoan> call, Throwable t) {
                // toString stands in when the throwable has no message, so the text passed on is
                // not null.
                mCallback.onOverdueNotFound(t.getMessage() != null ? t.getMessage() : t.toString());
            }
        });
    }
}
