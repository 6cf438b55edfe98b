/*
 * Fetches the AIS branch-wise summary from the REST service obtained via RestClientHo and hands
 * the converted list to the caller's Callback. The constructor validates its arguments and
 * prepares the Call up front; run() only enqueues it, so the request is sent when run() is
 * invoked. Results go to the Callback straight from Retrofit's callback, not through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAisBranchInteractor;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RestAisBranchSummaryResponse;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.AisBranchInfoConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetAisBranchInteractorImpl extends AbstractInteractor implements GetAisBranchInteractor {

    private final Callback mCallback;
    private final String mApiKey;
    private ServiceSummaries mService;
    private Call<RestAisBranchSummaryResponse> mCall;

    public GetAisBranchInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback,
                                      String apiKey) {
        super(threadExecutor, mainThread);
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mApiKey = apiKey;

        mService = RestClientHo.getService(ServiceSummaries.class);
        // Built here, and a Retrofit Call can be enqueued only once, so calling run() twice on the
        // same object throws IllegalStateException.
        mCall = mService.getAisBranchSummary(apiKey);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<RestAisBranchSummaryResponse>() {
            @Override
            public void onResponse(Call<RestAisBranchSummaryResponse> call, Response<RestAisBranchSummaryResponse> response) {
                // Success needs both an HTTP 2xx response and a body statusCode of 200; for
                // example, HTTP 200 with a body statusCode of 404 goes to noAisBranchFound.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    mCallback.onAisBranchRetrieved(AisBranchInfoConverter.convertListRestToDomainModel(response.body().getBranchWiseInfoList()));
                } else {
                    mCallback.noAisBranchFound();
                }
            }

            @Override
            public void onFailure(Call<RestAisBranchSummaryResponse> call, Throwable t) {
                mCallback.noAisBranchFound();
            }
        });
    }
}
