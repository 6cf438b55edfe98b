/*
 * Requests deletion of a member on the server through ServiceMember, reading the reply with the
 * rebate-delete response type. The constructor creates the call and run() sends it asynchronously.
 * A parsed body with status code 200 triggers onModelDeleted, and every other outcome triggers
 * onDeleteNotSuccess with a message. No local member record is touched here.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteMember;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanRebateDelete;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMember;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteMemberImpl extends AbstractInteractor
        implements DeleteMember {

    private final String mApiKey;
    private Callback mCallback;
    private ServiceMember mService;
    private Call<ResponseLoanRebateDelete> mCall;

    public DeleteMemberImpl(Executor threadExecutor, MainThread mainThread,
                            String apiKey, int memberId, int branchId,
                            String softwareDate, Callback callback) {
        super(threadExecutor, mainThread);

        // Only the key and the callback are required; the ids and softwareDate are sent as given.
        if (apiKey == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        mCallback = callback;
        mApiKey = apiKey;

        mService = RestClient.getService(ServiceMember.class);
        // A Retrofit Call is single-use, so a new instance is needed for each deletion request.
        mCall = mService.deleteMember(mApiKey, memberId, branchId, softwareDate);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseLoanRebateDelete>() {
            @Override
            public void onResponse(Call<ResponseLoanRebateDelete> call,
                                   final Response<ResponseLoanRebateDelete> response) {
                // For example, a body carrying status code 201 and the message "X" yields
                // onDeleteNotSuccess("X"). A response whose body was not parsed yields the HTTP
                // reason phrase instead. Both callbacks are invoked directly, not posted through
                // mMainThread.
                if (response.body() != null) {
                    if (response.body().getStatusCode() == 200) {
                        mCallback.onModelDeleted();
                    } else {
                        mCallback.onDeleteNotSuccess(response.body().getMessage());
                    }
                }
                else
                {
                    mCallback.onDeleteNotSuccess(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseLoanRebateDelete> call,
                                  final Throwable throwable) {
                // The throwable's message is passed on unchanged, without the toString() fallback
                // that the rebate deletion uses.
                mCallback.onDeleteNotSuccess(throwable.getMessage());
            }
        });
    }
}
