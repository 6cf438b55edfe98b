/*
 * Requests a samity code for a branch and product from the remote service and delivers the raw
 * response body to the callback on the main thread. The constructor validates inputs and obtains
 * the service. run() builds and enqueues a new Call, so each run issues its own request. Success
 * is judged only by the HTTP status, and both unsuccessful responses and failures collapse into
 * noDataFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSamityCodeInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamityCode;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSamityCode;

import retrofit2.Call;
import retrofit2.Response;

public class GetSamityCodeInteractorImpl extends AbstractInteractor implements
        GetSamityCodeInteractor {

    private GetSamityCodeInteractor.Callback mCallback;
    private int mBranchId;
    private int mProductId;
    private ServiceSamityCode mServiceSamityCode;
    private Call<ResponseSamityCode> call;
    private String mApiKey;

    public GetSamityCodeInteractorImpl(Executor threadExecutor,
                                       MainThread mainThread,
                                       Callback callback,
                                       String apiKey,
                                       int branchId,
                                       int productId) {
        super(threadExecutor, mainThread);
        // productId and branchId must be positive, so a branchId of 0 throws. apiKey is stored
        // without a check.
        if (callback == null || productId <= 0 || branchId <= 0) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mBranchId = branchId;
        this.mProductId = productId;
        this.mApiKey = apiKey;
        this.mServiceSamityCode = RestClient.getService(ServiceSamityCode.class);
    }

    @Override
    public void run() {
        // The service receives apiKey, productId, branchId, which differs from the constructor's
        // branchId, productId order.
        call = mServiceSamityCode.getSamityCode(mApiKey, mProductId, mBranchId);

        call.enqueue(new retrofit2.Callback<ResponseSamityCode>() {
            @Override
            public void onResponse(Call<ResponseSamityCode> call,
                                   final Response<ResponseSamityCode> response) {
                // No body statusCode is inspected here. Any 2xx response counts as success, and
                // the whole ResponseSamityCode goes to the callback whatever it contains.
                if (response.isSuccessful()) {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.samityCodeRetrieved(response.body());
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
            public void onFailure(Call<ResponseSamityCode> call,
                                  Throwable t) {
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        // The throwable is dropped, so the callback sees the same noDataFound as
                        // for a non-2xx response.
                        mCallback.noDataFound();
                    }
                });

            }
        });
    }
}
