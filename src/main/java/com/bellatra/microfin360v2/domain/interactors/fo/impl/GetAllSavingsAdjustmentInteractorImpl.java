/*
 * Fetches one page of savings adjustments from the REST service and reports either converted
 * domain models or a message to the callback. The Retrofit call is built in the constructor with
 * every filter and paging argument already bound, so run() only enqueues it. A Retrofit Call can
 * be executed only once, so each instance serves a single request. Results arrive through
 * Retrofit's enqueue callbacks rather than through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingsAdjustmentInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingsAdjustment;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingsAdjustmentIndex;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingsAdjustmentIndex;
import com.bellatra.microfin360v2.storage.converters.fo.SavingsAdjustmentModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetAllSavingsAdjustmentInteractorImpl extends AbstractInteractor
        implements GetAllSavingsAdjustmentInteractor {

    private Callback mCallback;
    private ServiceSavingsAdjustmentIndex mService;
    private retrofit2.Call<ResponseSavingsAdjustmentIndex> mCall;


    public GetAllSavingsAdjustmentInteractorImpl(Executor threadExecutor,
                            MainThread mainThread, int limit, int offset, String search,
                            int samityId, int branchId, String fromDate,
                            String toDate, String authToken, Callback callback) {
        super(threadExecutor, mainThread);

        this.mCallback = callback;
        mService = RestClient.getService(ServiceSavingsAdjustmentIndex.class);
        // All query parameters are fixed here; fetching another page or filter needs a new
        // instance.
        mCall = mService.getSavingsAdjustmentList(authToken, limit, offset, search,
                samityId, branchId, fromDate, toDate);


    }


    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseSavingsAdjustmentIndex>() {
            @Override
            public void onResponse(Call<ResponseSavingsAdjustmentIndex> call,
                                   Response<ResponseSavingsAdjustmentIndex> response) {

                // Success needs both a parsed body and a statusCode field of 200 inside that body,
                // so an HTTP 200 whose body carries another status code takes the not-found path
                // with the body's own message.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    List<RESTSavingsAdjustment> savingsAdjustmentList =
                            response.body().getSavingsAdjustmentList();

                    // A 200 with a null list goes through the not-found path; an empty one is the
                    // end of the data.
                    if (savingsAdjustmentList != null) {
                        // The converter turns REST objects into domain models; the raw List hides
                        // their element type from the callback.
                        List models =
                                SavingsAdjustmentModelConverter.convertRestListToDomainModelList(
                                        savingsAdjustmentList);
                        mCallback.onAdjustmentFound(models);
                    } else {
                        mCallback.onAdjustmentNotFound(response.body().getMessage());
                    }
                } else {
                    // With no body, for example on an HTTP error that did not parse, the HTTP
                    // status message from response.message() is passed instead.
                    mCallback.onAdjustmentNotFound(response.body() != null
                            ? response.body().getMessage() : response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseSavingsAdjustmentIndex> call, Throwable t) {
                // Transport or conversion failures land here; the throwable's message is passed
                // unchanged and may be null.
                mCallback.onAdjustmentNotFound(t.getMessage());
            }
        });
    }

}
