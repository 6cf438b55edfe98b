/*
 * Requests from the server the member list used for loan rebate autocomplete, filtered by branch,
 * samity id, software date and a search string, and returns it to the callback as AutoMember
 * domain objects. The constructor builds the Retrofit call, and run() only enqueues it and returns
 * without waiting. onMemberListFound is called only when the response body exists and its status
 * code is 200. Other responses and network failures call no callback method; a failure is only
 * written to the verbose log. The Call is created once, so an instance can be run only once.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetLoanRebateMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberList;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoanRebateMemberAuto;
import com.bellatra.microfin360v2.storage.converters.fo.AutoMemberModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetLoanRebateMemberAutoInteractorImpl extends AbstractInteractor implements
        GetLoanRebateMemberAutoInteractor {

    private String mSoftwareDate;
    private int mBranchId;
    private ServiceLoanRebateMemberAuto mService;
    private GetLoanRebateMemberAutoInteractor.Callback mCallback;
    private String mSearch;
    private Call<ResponseMemberList> mCall;

    /**
     * samityId is passed straight into the request and is not stored, so it cannot change after
     * construction.
     */
    public GetLoanRebateMemberAutoInteractorImpl(Executor threadExecutor, MainThread mainThread,
            int branchId, int samityId, String softwareDate, String search, String apiKey,
            Callback callback) {
        super(threadExecutor, mainThread);
        this.mBranchId = branchId;
        this.mSoftwareDate = softwareDate;
        this.mCallback = callback;
        this.mSearch = search;

        mService = RestClient.getService(ServiceLoanRebateMemberAuto.class);
        mCall = mService.getAllMemberList(apiKey, mBranchId,samityId,mSoftwareDate,mSearch);
    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberList>() {
            @Override
            public void onResponse(Call<ResponseMemberList> call,
                    final Response<ResponseMemberList> response) {
                // Checking the body for null comes first because Retrofit returns a null body for
                // non-2xx HTTP replies, and getStatusCode() would then throw.
                if (response.body() != null && response.body().getStatusCode() == 200) {
                    final List<AutoMember> model =
                            AutoMemberModelConverter.convertRestListToDomainModelList(
                                    response.body().getMembers());
                    mCallback.onMemberListFound(model);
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
