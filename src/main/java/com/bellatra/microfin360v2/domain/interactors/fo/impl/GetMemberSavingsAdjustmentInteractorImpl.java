/*
 * Requests the savings adjustment entries of one member and reports them through the caller's
 * Callback. The constructor sends the API key, branch id, samity id, software date and member id
 * straight into a single Retrofit call. run() enqueues that call asynchronously. A body status of
 * 200 with a non-empty list is converted to domain models and passed to onSavingsAdjustmentFound.
 * A null body, another body status or a transport failure goes to onFailed.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberSavingsAdjustmentInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTSavingAdjustmentInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAdjustmentInfo;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceGetMemberSavingAdjustment;
import com.bellatra.microfin360v2.storage.converters.fo.SavingsAdjustmentInfoModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads savings adjustment entries for a branch, samity and member on the software date.
 */
public class GetMemberSavingsAdjustmentInteractorImpl extends AbstractInteractor implements GetMemberSavingsAdjustmentInteractor {
    private int mBranchId;
    private GetMemberSavingsAdjustmentInteractor.Callback mCallback;
    private ServiceGetMemberSavingAdjustment mService;
    private Call<ResponseSavingAdjustmentInfo> mCall;
    private String mSoftwareDate, mSearch;

    public GetMemberSavingsAdjustmentInteractorImpl(Executor threadExecutor, MainThread mainThread, int branchId, int samityId, String softwaredate, int memberId, String apiKey, GetMemberSavingsAdjustmentInteractor.Callback callback) {
        super(threadExecutor, mainThread);

        this.mBranchId = branchId;
        this.mSoftwareDate = softwaredate;
        this.mCallback = callback;


        mService = RestClient.getService(ServiceGetMemberSavingAdjustment.class);
        // samityId and memberId go straight into the request and are not kept in fields. The call
        // is fixed here and can be enqueued only once.
        mCall = mService.getMemberAdjustmentList(apiKey, mBranchId, samityId, mSoftwareDate, memberId);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseSavingAdjustmentInfo>() {
            @Override
            public void onResponse(Call<ResponseSavingAdjustmentInfo> call, Response<ResponseSavingAdjustmentInfo> response) {
                // A null body follows a non-2xx HTTP reply, so the HTTP reason phrase is reported.
                // The return keeps the later body checks from dereferencing null.
                if (response.body() == null) {
                    mCallback.onFailed(response.message());
                    return;
                }
                if (response.body().getStatusCode() == 200) {

                    List<RESTSavingAdjustmentInfo> savingAdjustmentInfoList = response.body().getRestSavingAdjustmentInfoList();

                    // The list is passed on only when present and non-empty. With status 200 and a
                    // null or zero-length list, neither onSavingsAdjustmentFound nor onFailed is
                    // called.
                    if (savingAdjustmentInfoList != null && savingAdjustmentInfoList.size() > 0) {
                        mCallback.onSavingsAdjustmentFound(SavingsAdjustmentInfoModelConverter.convertRestListToDomainModelList(savingAdjustmentInfoList));
                    }
                } else {
                    // The HTTP call succeeded but the body status was not 200, so the server's
                    // message reaches onFailed.
                    mCallback.onFailed(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ResponseSavingAdjustmentInfo> call, Throwable t) {
                // The throwable's message is passed unchanged, with no toString() fallback as in
                // the loan interactors.
                mCallback.onFailed(t.getMessage());
            }
        });
    }
}
