/*
 * Fetches the AIS summary from the REST service obtained via RestClientHo and passes the converted
 * AisSummaryInfo to the Callback. The constructor checks its arguments and builds the Call; run()
 * enqueues it. The Callback is invoked straight from Retrofit's callback rather than via
 * mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAisSummaryInteractor;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTAisSummaryInfo;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.AisSummaryConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetAisSummaryInteractorImpl extends AbstractInteractor implements GetAisSummaryInteractor{

    private final Callback mCallback;
    private final String mApiKey;
    private ServiceSummaries mService;
    private Call<RESTAisSummaryInfo> mCall;

    public GetAisSummaryInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback,
                                       String apiKey) {
        super(threadExecutor, mainThread);
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mApiKey = apiKey;

        mService = RestClientHo.getService(ServiceSummaries.class);
        // Prepared once at construction; a Retrofit Call is single-use, so this interactor
        // supports one run().
        mCall = mService.getAisSummaryInfo(apiKey);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<RESTAisSummaryInfo>() {
            @Override
            public void onResponse(Call<RESTAisSummaryInfo> call, Response<RESTAisSummaryInfo> response) {
                // isSuccessful() covers HTTP 200 to 299, and the body's own statusCode must also
                // equal 200; the whole body, not a nested list, is converted.
                if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                    mCallback.onAisSummaryRetrieved(AisSummaryConverter.convertToDomainModel(response.body()));
                } else {
                    // Any non-success, including HTTP 2xx with a body status other than 200, is
                    // reported through noMisSummaryFound, the Callback's only failure method.
                    mCallback.noMisSummaryFound();
                }
            }

            @Override
            public void onFailure(Call<RESTAisSummaryInfo> call, Throwable t) {
                mCallback.noMisSummaryFound();
            }
        });
    }
}
