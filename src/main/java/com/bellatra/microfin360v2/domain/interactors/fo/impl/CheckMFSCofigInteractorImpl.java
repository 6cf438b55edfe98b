/*
 * Asks the server for a member's MFS configuration, identified by API key, branch, samity and
 * member IDs, and reports the outcome through the callback. run() builds the Retrofit call and
 * enqueues it, so the answer arrives asynchronously. Both outcome methods are invoked directly
 * from Retrofit's callbacks rather than posted through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.CheckMFSCofigInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMFSConfig;

import retrofit2.Call;
import retrofit2.Response;

public class CheckMFSCofigInteractorImpl extends AbstractInteractor
        implements CheckMFSCofigInteractor {

    private ServiceMFSConfig mService;
    private Call<ResponseMFSConfig>mCall;
    private Callback mCallback;
    private String mApiKey;
    private int mBranchId;
    private int mSamityId;
    private int mMemberId;


    public CheckMFSCofigInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                       int branchId, int samityId, int memberId, String apiKey,
                                       Callback callback) {
        super(threadExecutor, mainThread);
        this.mBranchId = branchId;
        this.mSamityId = samityId;
        this.mMemberId = memberId;
        this.mApiKey = apiKey;
        this.mCallback = callback;
        // The service is obtained once per interactor, but each run() creates and enqueues a fresh
        // call.
        mService = RestClient.getService(ServiceMFSConfig.class);
    }

    @Override
    public void run() {
        mCall = mService.getMemberMFSInfo(mApiKey, mBranchId, mSamityId, mMemberId);
        mCall.enqueue(new retrofit2.Callback<ResponseMFSConfig>() {
            @Override
            public void onResponse(Call<ResponseMFSConfig> call, Response<ResponseMFSConfig> response) {
                // A response with no body, for example a non-2xx reply, is reported as not found.
                if(response != null && response.body() != null){
                    // The body's own status code decides the result even when HTTP succeeded: 200
                    // hands over the config, and any other code passes the server's message to
                    // onMFSConfigNotFound.
                    if(response.body().getStatusCode() == 200){
                        mCallback.onMFSConfigFound(response.body().getMfsConfig());
                    }
                    else {
                        mCallback.onMFSConfigNotFound(response.body().getMessage());
                    }
                } else {
                    // With no body, the HTTP status message is passed instead, or null if the
                    // response itself is null.
                    mCallback.onMFSConfigNotFound(response != null ? response.message() : null);
                }
            }

            // Network failures are reported as not found with the failure's message.
            @Override
            public void onFailure(Call<ResponseMFSConfig> call, Throwable t) {
                mCallback.onMFSConfigNotFound(t.getMessage());
            }
        });
    }
}
