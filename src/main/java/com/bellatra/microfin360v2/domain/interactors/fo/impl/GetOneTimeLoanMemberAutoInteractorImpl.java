/*
 * Looks up members for one-time loans from a search string and passes the matches to the caller's
 * Callback. The constructor builds a single Retrofit call from the API key, branch id, samity id,
 * software date and search text. run() enqueues it asynchronously. Only a reply whose body exists
 * and reports status 200 reaches the callback, through onSuccess, with the converted member list.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetOneTimeLoanMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberList;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceOneTimeLoanMemberAuto;
import com.bellatra.microfin360v2.storage.converters.fo.AutoMemberModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Looks up members for one-time loans in a branch by search text, for the given samity and software
 * date.
 */
public class GetOneTimeLoanMemberAutoInteractorImpl extends AbstractInteractor implements GetOneTimeLoanMemberAutoInteractor {
    private int mBranchId;
    private Callback mCallback;
    private ServiceOneTimeLoanMemberAuto mService;
    private Call<ResponseMemberList> mCall;
    private String mSoftwareDate, mSearch;


    /**
     * The search text and samity id are bound into the request here. A new search therefore needs
     * a new interactor, since the Call can be enqueued only once.
     */
    public GetOneTimeLoanMemberAutoInteractorImpl(Executor threadExecutor, MainThread mainThread, int branchId, int samityId,String softwareDate, String search, String apiKey, Callback callback) {
        super(threadExecutor, mainThread);
        this.mBranchId = branchId;
        this.mSoftwareDate = softwareDate;
        this.mCallback = callback;
        this.mSearch = search;

        mService = RestClient.getService(ServiceOneTimeLoanMemberAuto.class);
        mCall = mService.getAllMemberList(apiKey, mBranchId, samityId, mSoftwareDate, mSearch);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberList>() {
            @Override
            public void onResponse(Call<ResponseMemberList> call, Response<ResponseMemberList> response) {
                // Both conditions are needed: body() is null for a non-2xx HTTP reply. A null body
                // or any other body status makes no callback at all.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    // The converter maps the REST member records to AutoMember objects before
                    // onSuccess receives them.
                    List<AutoMember> memberList = AutoMemberModelConverter.convertRestListToDomainModelList(response.body().getMembers());
                    mCallback.onSuccess(memberList);
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberList> call, Throwable t) {
                Log.v("onTransactionFailed", "adasasd");
            }
        });
    }
}
