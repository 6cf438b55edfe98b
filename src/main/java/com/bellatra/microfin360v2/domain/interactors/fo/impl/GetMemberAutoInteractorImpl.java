/*
 * Fetches from the server the member list for member autocomplete, filtered by branch, samity id
 * and a search string, and passes it to the callback as AutoMember domain objects. Unlike the loan
 * autocomplete requests, this request takes no software date. The constructor prepares the
 * Retrofit call, and run() only enqueues it. onSuccess runs only for a non-null body with status
 * code 200. Other responses and failures call no callback method, and a failure is only logged at
 * verbose level. Because the Call is built once, an instance supports one run.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberList;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMemberList;
import com.bellatra.microfin360v2.storage.converters.fo.AutoMemberModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetMemberAutoInteractorImpl extends AbstractInteractor implements GetMemberAutoInteractor {

    private int mBranchId;
    private int mSamityId;
    private ServiceMemberList mService;
    private GetMemberAutoInteractor.Callback mCallback;
    private String mSearch;
    private Call<ResponseMemberList> mCall;

    public GetMemberAutoInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                                int branchId, int samityId, String search, String apiKey,
                                                GetMemberAutoInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        this.mBranchId = branchId;
        this.mSamityId = samityId;
        this.mCallback = callback;
        this.mSearch = search;

        mService = RestClient.getService(ServiceMemberList.class);
        // All parameters are bound into the Call here, so changing the search text requires a new
        // interactor instance.
        mCall = mService.getAllMemberList(apiKey, mBranchId,mSamityId,mSearch);
    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberList>() {
            @Override
            public void onResponse(Call<ResponseMemberList> call,
                                   final Response<ResponseMemberList> response) {
                // Retrofit yields a null body for non-2xx HTTP replies, so body() must be checked
                // before getStatusCode() is read.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    final List<AutoMember> model =
                            AutoMemberModelConverter.convertRestListToDomainModelList(
                                    response.body().getMembers());
                    mCallback.onSuccess(model);
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberList> call,
                                  Throwable t) {
                Log.v("onTransactionFailed","adasasd");
            }
        });

    }


}
