/*
 * Requests from the server the member list used for loan member autocomplete, filtered by branch,
 * samity id, software date and a search string, and returns it to the callback as AutoMember
 * domain objects. The constructor prepares the Retrofit call, and run() only enqueues it and
 * returns. onSuccess is called only when the response has a body whose status code is 200. Any
 * other response, and any network failure, calls no callback method; a failure is written only to
 * the verbose log. The Call is created once, so an instance can be run only once.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetLoanMemberAutoListInteractor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberList;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceLoanMemberAuto;
import com.bellatra.microfin360v2.storage.converters.fo.AutoMemberModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GetLoanMemberAutoListInteractorImpl extends AbstractInteractor implements GetLoanMemberAutoListInteractor {

    private String mSoftwareDate;
    private int mBranchId;
    private ServiceLoanMemberAuto mService;
    private GetLoanMemberAutoListInteractor.Callback mCallback;
    private String mSearch;
    private Call<ResponseMemberList> mCall;

    public GetLoanMemberAutoListInteractorImpl(Executor threadExecutor, MainThread mainThread,
            int branchId, int samityId, String softwareDate,String search, String apiKey,
            GetLoanMemberAutoListInteractor.Callback callback) {
        super(threadExecutor, mainThread);
        this.mBranchId = branchId;
        this.mSoftwareDate = softwareDate;
        this.mCallback = callback;
        this.mSearch = search;

        mService = RestClient.getService(ServiceLoanMemberAuto.class);
        // samityId goes straight into the request and is not kept in a field, unlike the other
        // parameters.
        mCall = mService.getAllMemberList(apiKey, mBranchId,samityId,mSoftwareDate,mSearch);
    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberList>() {
            @Override
            public void onResponse(Call<ResponseMemberList> call,
                    final Response<ResponseMemberList> response) {
                // Checking body() for null first keeps getStatusCode() from being called on null,
                // because Retrofit returns a null body for non-2xx HTTP replies.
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
