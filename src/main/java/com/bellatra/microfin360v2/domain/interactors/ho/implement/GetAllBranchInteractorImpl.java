/*
 * Fetches the branch list from the head-office REST service with Retrofit, converts it to domain
 * models and reports it through the callback. The constructor builds the Retrofit Call from the
 * API key. run() enqueues that Call, and the response or failure handler then picks
 * onBranchRetrieved or noBranchFound. Results are delivered from Retrofit's callback, not posted
 * through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.implement;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAllBranchInteractor;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.response.ho.ResBranch;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceBranch;
import com.bellatra.microfin360v2.storage.converters.ho.BranchModelConverter;

import retrofit2.Call;
import retrofit2.Response;

public class GetAllBranchInteractorImpl extends AbstractInteractor implements GetAllBranchInteractor {
    private final GetAllBranchInteractor.Callback mCallback;
    private final String mApiKey;
    private ServiceBranch mService;
    /**
     * The Call is built once, in the constructor. A Retrofit Call can be executed only once, so
     * each instance supports a single run().
     */
    private Call<ResBranch> mCall;

    public GetAllBranchInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                      GetAllBranchInteractor.Callback callback, String apiKey) {
        super(threadExecutor, mainThread);

        if (apiKey == null ||  callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mCallback = callback;
        this.mApiKey = apiKey;

        mService = RestClientHo.getService(ServiceBranch.class);
        mCall = mService.getBranchList(mApiKey);

    }


    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResBranch>() {
            @Override
            public void onResponse(Call<ResBranch> call, Response<ResBranch> response) {
                // When a body is present, its text is logged before the outcome is checked.
                if (response.body() != null) {
                    Log.e("branchInte", response.body().toString());
                }
                // Both HTTP success and a body status code of 200 are required. For example, HTTP
                // 200 with a body status of 404 reports noBranchFound.
                if(response.isSuccessful() && response.body().getStatusCode() == 200){
                    mCallback.onBranchRetrieved(BranchModelConverter.convertListRestToDomainModel(response.body().getBranchList()));
                } else {
                    mCallback.noBranchFound();
                }
            }

            @Override
            public void onFailure(Call<ResBranch> call, Throwable t) {
                // Network errors and failures to convert the response also end in noBranchFound,
                // so the caller gets the same not-found signal as for a rejected response.
                mCallback.noBranchFound();
            }
        });
    }
}
