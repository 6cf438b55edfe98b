/*
 * Fetches cumulative branch-wise MIS summary data from the head-office summaries service, converts
 * the branch-wise list to domain models and reports it through the callback. The Retrofit Call is
 * prepared in the constructor from the API key and enqueued in run(). The response handler or the
 * failure handler then picks exactly one of onMisBranchRetrieved and noMisBranchFound.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.implement;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisBranchInteractor;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RestMisCumulativeBranchResponse;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.MisBranchWiseInfoConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetMisBranchCumulativeInteractorImpl extends AbstractInteractor
        implements GetMisBranchInteractor {

    private final Callback mCallback;
    private final String mApiKey;
    private ServiceSummaries mService;
    /**
     * The Call is created once, in the constructor. Retrofit allows one execution per Call, so
     * each instance supports a single run().
     */
    private Call<RestMisCumulativeBranchResponse> mCall;

    public GetMisBranchCumulativeInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                                Callback callback,
                                                String apiKey) {
        super(threadExecutor, mainThread);

        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mApiKey =apiKey;
        this.mCallback = callback;

        mService = RestClientHo.getService(ServiceSummaries.class);
        mCall = mService.getMisCumulativeBranchSummary(mApiKey);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<RestMisCumulativeBranchResponse>() {
            @Override
            public void onResponse(Call<RestMisCumulativeBranchResponse> call, Response<RestMisCumulativeBranchResponse> response) {
                // For example, HTTP 200 with a body status of 200 converts
                // getBranchWiseInfoList(). HTTP 500, or any body status other than 200, goes to
                // noMisBranchFound.
                if(response.isSuccessful() && response.body().getStatusCode() == 200){
                    mCallback.onMisBranchRetrieved(MisBranchWiseInfoConverter.
                            convertListRestToDomainModel(response.body().getBranchWiseInfoList()));
                }else{
                    mCallback.noMisBranchFound();
                }
            }

            @Override
            public void onFailure(Call<RestMisCumulativeBranchResponse> call, Throwable t) {
                // Network errors and conversion failures end in the same not-found callback as a
                // rejected response.
                mCallback.noMisBranchFound();
            }
        });
    }
}
