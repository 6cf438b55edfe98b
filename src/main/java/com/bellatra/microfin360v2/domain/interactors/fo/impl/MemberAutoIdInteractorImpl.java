/*
 * Asks the server for the next member auto id for a branch, samity and registration date. The
 * arguments are used only to build the Call in the constructor; only the callback is kept. run
 * enqueues that single call. A body with status 200 yields the member code, id sequence number and
 * admission fee through onMemberAutoIdFound. Every other outcome goes to onMemberAutoIdNotFound
 * with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MemberAutoIdInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberAutoId;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMember;

import retrofit2.Call;
import retrofit2.Response;

public class MemberAutoIdInteractorImpl extends AbstractInteractor implements MemberAutoIdInteractor {

    private MemberAutoIdInteractor.Callback callback;

    private ServiceMember serviceMember;
    private Call<ResponseMemberAutoId> mCall;

    public MemberAutoIdInteractorImpl(Executor executor,
                                MainThread mainThread,
                                String apiKey,
                                int branchId,
                                int samityId,
                                String registrationDate,
                                MemberAutoIdInteractor.Callback callback) {
        super(executor, mainThread);

        this.callback = callback;


        serviceMember = RestClient.getService(ServiceMember.class);

        mCall = serviceMember.getMemberAutoId(apiKey, branchId, samityId, registrationDate);

    }

    @Override
    public void run() {

        mCall.enqueue(new retrofit2.Callback<ResponseMemberAutoId>() {
            @Override
            public void onResponse(Call<ResponseMemberAutoId> call, Response<ResponseMemberAutoId> response) {

                // The message source depends on how far the reply got: the HTTP reason phrase with
                // no body, the body's message for a non-200 status, and the throwable's message on
                // failure.
                if(response.body() == null){
                    callback.onMemberAutoIdNotFound( response.message());
                } else if(response.body().getStatusCode()!=200){
                    callback.onMemberAutoIdNotFound( response.body().getMessage());
                } else {
                    // All three values come from the same body, so they always describe one
                    // allocated id.
                    callback.onMemberAutoIdFound(response.body().getMemberCode(),
                            response.body().getIdSeqNo(),response.body().getMemberAdmissionFee());
                }
            }

            @Override
            public void onFailure(Call<ResponseMemberAutoId> call, Throwable t) {
                callback.onMemberAutoIdNotFound( t.getMessage());
            }
        });
    }



}
