/*
 * Fetches the MIS summary from the head-office summaries service and reports it as one domain
 * object through the callback. The constructor checks the API key and callback and prepares the
 * Retrofit Call. run() enqueues it, and the response or failure handler chooses between
 * onMisSummaryRetrieved and noMisSummaryFound.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.implement;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisSummaryInteractor;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisSummaryInfo;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.MisSummaryConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetMisSummaryInteractorImpl extends AbstractInteractor implements GetMisSummaryInteractor {
    private final GetMisSummaryInteractor.Callback mCallback;
    private final String mApiKey;
    private ServiceSummaries mService;
    /**
     * The Call is prepared in the constructor and can be executed only once per instance.
     */
    private Call<RESTMisSummaryInfo> mCall;

    public GetMisSummaryInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                       GetMisSummaryInteractor.Callback callback,
                                       String apiKey) {
        super(threadExecutor, mainThread);

        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mCallback = callback;
        this.mApiKey = apiKey;

        mService = RestClientHo.getService(ServiceSummaries.class);
        mCall = mService.getMisSummaryInfo(mApiKey);
    }

    @Override
    public void run() {
        // run() only starts the request. The result is delivered later from Retrofit's handlers,
        // not posted through mMainThread.
        mCall.enqueue(new retrofit2.Callback<RESTMisSummaryInfo>() {
            @Override
            public void onResponse(Call<RESTMisSummaryInfo> call, Response<RESTMisSummaryInfo> response) {
                // The whole response body becomes one summary model, unlike the local summary
                // interactor, which takes the first row of a list. HTTP success with any body
                // status other than 200 reports noMisSummaryFound.
                if(response.isSuccessful() && response.body().getStatusCode() == 200){
                    mCallback.onMisSummaryRetrieved(MisSummaryConverter.convertToDomainModel(response.body()));
                }else{
                    mCallback.noMisSummaryFound();
                }
            }

            @Override
            public void onFailure(Call<RESTMisSummaryInfo> call, Throwable t) {
                // Network errors and conversion failures give the same not-found outcome as a
                // rejected response.
                mCallback.noMisSummaryFound();
            }
        });


    }

}
