/*
 * Loads one samity by id from the remote service and reports either the samity or its absence on
 * the main thread. The constructor validates inputs and obtains the service. run() creates a fresh
 * Call each time and enqueues it, so the same instance can be run again. All three outcomes,
 * success, a rejected response and a network failure, are posted through mMainThread to the
 * callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSamityByIdLiveInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseSingleSamity;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSamityFormData;

import retrofit2.Call;
import retrofit2.Response;

public class GetSamityByIdLiveInteractorImpl extends AbstractInteractor implements GetSamityByIdLiveInteractor {

    private GetSamityByIdLiveInteractor.Callback mCallback;
    private int mSamityId;
    private ServiceSamityFormData mServiceSamityFormData;
    private String mAuthToken;
    private Call<ResponseSingleSamity> call;


    public GetSamityByIdLiveInteractorImpl(Executor threadExecutor,
                                           MainThread mainThread,
                                           Callback callback,
                                           String authToken,
                                           int samityId) {
        super(threadExecutor, mainThread);
        // A samityId of 0 or below is rejected along with a null callback, even though the message
        // mentions only null. authToken is not checked.
        if (samityId <= 0 || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mSamityId = samityId;
        this.mAuthToken = authToken;
        mServiceSamityFormData = RestClient.getService(ServiceSamityFormData.class);
    }

    @Override
    public void run() {
        // The Call field is replaced on each run(), so it refers only to the latest request.
        call = mServiceSamityFormData.getSamity(mAuthToken, mSamityId);

        call.enqueue(new retrofit2.Callback<ResponseSingleSamity>() {
            @Override
            public void onResponse(Call<ResponseSingleSamity> call,
                                   final Response<ResponseSingleSamity> response) {
                // Both the HTTP result and the body's statusCode must pass. An HTTP 200 whose body
                // reports 404 still goes to noSamityFound.
                if (response.isSuccessful() && (response.body().getStatusCode()==200)) {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            // response is final so this Runnable can read it later. getSamity() is
                            // therefore called on the main thread after the post, not inside the
                            // network callback.
                            mCallback.onSamityRetrieved(response.body().getSamity());
                        }
                    });
                } else {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.noSamityFound();
                        }
                    });
                }

            }

            @Override
            public void onFailure(Call<ResponseSingleSamity> call, Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // Failures carry no error detail, so the callback cannot tell a network
                        // error from a missing samity.
                        mCallback.noSamityFound();
                    }
                });

            }
        });

    }

}
