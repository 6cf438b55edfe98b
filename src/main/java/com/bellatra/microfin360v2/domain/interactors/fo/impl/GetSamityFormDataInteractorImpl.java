/*
 * Downloads the data for a samity form, keyed by field officer and branch, and posts either the
 * resulting body or a no-data signal to the main thread. The constructor checks the ids and
 * callback and looks up the service. Each run() creates and enqueues its own Call. The response
 * handler treats any successful HTTP status as success and passes the entire ResponseSamityForm to
 * the callback, which interprets its contents.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSamityFormDataInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamityForm;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSamityFormData;

import retrofit2.Call;
import retrofit2.Response;

public class GetSamityFormDataInteractorImpl extends AbstractInteractor implements
        GetSamityFormDataInteractor {

    private GetSamityFormDataInteractor.Callback mCallback;
    private int mFieldOfficerId;
    private int mBranchId;
    private ServiceSamityFormData mServiceSamityFormData;
    private Call<ResponseSamityForm> call;
    private String mApiKey;

    public GetSamityFormDataInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                           Callback callback, String apiKey,
                                           int fieldOfficerId, int branchId) {
        super(threadExecutor, mainThread);
        // fieldOfficerId and branchId must both be above 0, so a value of 0 or -1 throws. apiKey
        // may be null and is passed on unchecked.
        if (callback == null || fieldOfficerId <= 0 || branchId <= 0) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mFieldOfficerId = fieldOfficerId;
        this.mBranchId = branchId;
        this.mApiKey = apiKey;
        this.mServiceSamityFormData = RestClient.getService(ServiceSamityFormData.class);
    }

    @Override
    public void run() {
        // The Call is created inside run() rather than in the constructor, so running the
        // interactor again sends a fresh request instead of reusing a spent Call.
        call = mServiceSamityFormData.getSamityFormData(mApiKey, mFieldOfficerId, mBranchId);

        call.enqueue(new retrofit2.Callback<ResponseSamityForm>() {
            @Override
            public void onResponse(Call<ResponseSamityForm> call,
                                   final Response<ResponseSamityForm> response) {
                // isSuccessful() means an HTTP 2xx code. A 404 or 500 routes to noDataFound, with
                // no message.
                if (response.isSuccessful()) {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            // The body is read from the final response inside the Runnable, so
                            // this happens on the main thread after the post.
                            mCallback.samityFormDataRetrieved(response.body());
                        }
                    });
                } else {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.noDataFound();
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<ResponseSamityForm> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // The callback cannot tell network failures apart from non-2xx responses.
                        mCallback.noDataFound();
                    }
                });

            }
        });

    }
}
