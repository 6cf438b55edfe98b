/*
 * Fetches the daily component-wise MIS data from the head-office products service, converts the
 * list to domain models and reports it through the callback. The constructor checks the API key
 * and callback and prepares the Retrofit Call. run() enqueues it, and exactly one of
 * onMisComponentRetrieved and noMisComponentFound is called from Retrofit's handlers.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.implement;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisComponentWiseInteractor;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.converters.ComponentDailyModelConverter;
import com.bellatra.microfin360v2.network.model.ho.RESTMisComponentDailyResponse;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceProducts;

import retrofit2.Call;
import retrofit2.Response;

public class GetMisComponentWiseInteractorImpl extends AbstractInteractor implements GetMisComponentWiseInteractor {

    private final Callback mCallback;
    private final String mApiKey;
    private ServiceProducts mService;
    /**
     * The Call is built in the constructor and can be executed only once, so each instance serves
     * a single run().
     */
    private Call<RESTMisComponentDailyResponse> mCall;

    public GetMisComponentWiseInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                             Callback callback,
                                             String apiKey) {
        super(threadExecutor, mainThread);

        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mApiKey =apiKey;
        this.mCallback = callback;

        mService = RestClientHo.getService(ServiceProducts.class);
        mCall = mService.getComponentDailyData(mApiKey);
    }

    @Override
    public void run() {

        // run() returns right after enqueue. The outcome arrives later, in one of the two handlers
        // below.
        mCall.enqueue(new retrofit2.Callback<RESTMisComponentDailyResponse>() {
            @Override
            public void onResponse(Call<RESTMisComponentDailyResponse> call, Response<RESTMisComponentDailyResponse> response) {
                // Only HTTP success together with a body status code of 200 converts
                // getComponentDailyList(). For example, HTTP 200 with a body status of 500 reports
                // noMisComponentFound.
                if(response.isSuccessful() && response.body().getStatusCode() == 200){
                    mCallback.onMisComponentRetrieved(
                            ComponentDailyModelConverter.
                                    convertListRestToDomainModel(response.body().getComponentDailyList()));
                }else{
                    mCallback.noMisComponentFound();
                }
            }

            @Override
            public void onFailure(Call<RESTMisComponentDailyResponse> call, Throwable t) {
                // Transport errors and failures to convert the response also report
                // noMisComponentFound.
                mCallback.noMisComponentFound();
            }
        });
    }
}
