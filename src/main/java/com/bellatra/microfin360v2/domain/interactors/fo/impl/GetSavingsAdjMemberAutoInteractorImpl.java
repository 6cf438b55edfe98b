/*
 * The request is built once, in the constructor, from the branch, samity, software date, search
 * text and API key, and run only enqueues it. A Retrofit Call can be executed only once, so each
 * instance serves a single run. Members are converted and passed to onSuccess only when the body's
 * own status code is 200. A missing body or any other status returns without calling the callback.
 * A transport failure is only logged.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSavingsAdjMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberList;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceSavingAdjMemberAuto;
import com.bellatra.microfin360v2.storage.converters.fo.AutoMemberModelConverter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Fetches the savings-adjustment member list for a branch, samity, software date and search
 * text, and passes it on as AutoMember models.
 */
public class GetSavingsAdjMemberAutoInteractorImpl extends AbstractInteractor implements GetSavingsAdjMemberAutoInteractor {

    private GetSavingsAdjMemberAutoInteractor.Callback mCallback;
    private ServiceSavingAdjMemberAuto mService;
    private Call<ResponseMemberList> mCall;

    /**
     * These keep copies of the request arguments for reference. The samity id is used only to
     * build the call and is not stored.
     */
    private int mBranchId;
    private String mSoftwareDate;

    private String mSearch;


    public GetSavingsAdjMemberAutoInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         int branchId, int samityId, String softwareDate, String search,
                                         String apiKey,
                                         GetSavingsAdjMemberAutoInteractor.Callback callback) {
        super(threadExecutor, mainThread);

        mBranchId = branchId;
        mSoftwareDate = softwareDate;
        mCallback = callback;
        mSearch = search;


        mService = RestClient.getService(ServiceSavingAdjMemberAuto.class);
        // The call is created here rather than in run, so the arguments are fixed at construction
        // time.
        mCall = mService.getAllMemberList(apiKey, mBranchId, samityId, mSoftwareDate, mSearch);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseMemberList>() {
            @Override
            public void onResponse(Call<ResponseMemberList> call, Response<ResponseMemberList> response) {
                // Without a body there is no status to read, so the method stops here and the
                // callback hears nothing.
                if (response.body() == null) {
                    return;
                }
                int statusCode = response.body().getStatusCode();
                // The status checked is the one inside the body, not the HTTP code.
                if (statusCode == 200) {
                    final List<AutoMember> memberList = AutoMemberModelConverter.
                            convertRestListToDomainModelList(response.body().getMembers());

                    // The callback is invoked directly from Retrofit's callback, not through
                    // mMainThread.post.
                    mCallback.onSuccess(memberList);

                }
            }

            @Override
            public void onFailure(Call<ResponseMemberList> call, Throwable t) {
                // Failure details are not passed to the callback; only this log line records them.
                Log.v("onTransactionFailed", "adasasd");
            }
        });

    }

}
