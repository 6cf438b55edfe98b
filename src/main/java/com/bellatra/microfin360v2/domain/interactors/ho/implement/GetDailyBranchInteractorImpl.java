/*
 * Requests the daily MIS figures for one branch from the head-office REST service, converts the
 * response body into a domain model and reports it through the callback. The constructor checks
 * its inputs and prepares the Retrofit Call for that branch. run() enqueues the Call, and the
 * handlers choose between onDailyBranchDataRetrieved and noDailyBranchDataFound.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.implement;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetDailyBranchInteractor;
import com.bellatra.microfin360v2.network.RestClientHo;
import com.bellatra.microfin360v2.network.converters.MisBranchDailyModelConverter;
import com.bellatra.microfin360v2.network.model.ho.RESTMisDailyBranchWiseResponse;
import com.bellatra.microfin360v2.network.servicedownload.ho.ServiceBranch;

import retrofit2.Call;
import retrofit2.Response;

public class GetDailyBranchInteractorImpl extends AbstractInteractor implements GetDailyBranchInteractor {

    private final GetDailyBranchInteractor.Callback mCallback;
    private final String mApiKey;
    /**
     * The branch id must be positive. Unlike the local daily component interactor, 0 does not mean
     * all branches here.
     */
    private int mBranchId;
    private ServiceBranch mService;
    private Call<RESTMisDailyBranchWiseResponse> mCall;

    public GetDailyBranchInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                        Callback callback,
                                        String apiKey,
                                        int branchId) {
        super(threadExecutor, mainThread);

        // A branch id of 0 or below raises the same IllegalArgumentException as a null argument.
        // For example, branchId 0 fails at construction, before any request is built.
        if (apiKey == null  || callback == null || branchId <= 0) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mCallback = callback;
        this.mApiKey = apiKey;
        this.mBranchId = branchId;

        mService = RestClientHo.getService(ServiceBranch.class);
        // The API key and branch id are fixed into this Call now, and a Retrofit Call runs only
        // once, so a different branch needs a new instance.
        mCall = mService.getMisBranchWiseDailyData(mApiKey, this.mBranchId);

    }



    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<RESTMisDailyBranchWiseResponse>() {
            @Override
            public void onResponse(Call<RESTMisDailyBranchWiseResponse> call,
                                   Response<RESTMisDailyBranchWiseResponse> response) {
                // HTTP success alone is not enough; the body must also carry status code 200. The
                // whole body, not a list inside it, is handed to the converter.
                if(response.isSuccessful() && response.body().getStatusCode() == 200){
                    Log.e("branch_response",response.body().toString());
                    mCallback.onDailyBranchDataRetrieved(MisBranchDailyModelConverter.convertToDomainModel(response.body()));
                }else{
                    mCallback.noDailyBranchDataFound();
                }
            }

            @Override
            public void onFailure(Call<RESTMisDailyBranchWiseResponse> call, Throwable t) {
                // Transport or conversion failures report the same not-found result as a rejected
                // response.
                mCallback.noDailyBranchDataFound();
            }
        });
    }

}
