/*
 * Fetches the cumulative component-wise MIS summary from the head-office summaries service,
 * converts its list to domain models and reports it through the callback. It implements the same
 * GetMisComponentInteractor callback as the local repository-based interactor, so callers handle
 * both sources with the same two methods. The Call is prepared in the constructor and enqueued in
 * run().
 */
package com.bellatra.microfin360v2.domain.interactors.ho.implement;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisComponentInteractor;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentSummary;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceSummaries;
import com.bellatra.microfin360v2.storage.converters.ho.MisComponentWiseConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetMisCumComponentInteractorImpl extends AbstractInteractor
        implements GetMisComponentInteractor {

    private final GetMisComponentInteractor.Callback mCallback;
    private final String mApiKey;
    private ServiceSummaries mService;
    /**
     * The Call is built once, from the API key, when the object is constructed. A Retrofit Call
     * runs only once, so each instance serves a single run().
     */
    private Call<ResMisComponentSummary> mCall;

    public GetMisCumComponentInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                            GetMisComponentInteractor.Callback callback,
                                            String apiKey) {
        super(threadExecutor, mainThread);

        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mCallback = callback;
        this.mApiKey = apiKey;

        mService = RestClientHo.getService(ServiceSummaries.class);
        mCall = mService.getMisComponentSummary(mApiKey);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResMisComponentSummary>() {
            @Override
            public void onResponse(Call<ResMisComponentSummary> call, Response<ResMisComponentSummary> response) {
                // Both HTTP success and body status 200 are required before
                // getMisComponentWiseInfoList() is converted. For example, HTTP 404 goes straight
                // to noMisComponentFound.
                if(response.isSuccessful() && response.body().getStatusCode() == 200){
                    mCallback.onMisComponentRetrieved(MisComponentWiseConverter.
                            convertListRestToDomainModel(response.body().getMisComponentWiseInfoList()));
                }else{
                    mCallback.noMisComponentFound();
                }
            }

            @Override
            public void onFailure(Call<ResMisComponentSummary> call, Throwable t) {
                // A network error or an unreadable response ends in the same not-found callback.
                mCallback.noMisComponentFound();
            }
        });
    }

}
