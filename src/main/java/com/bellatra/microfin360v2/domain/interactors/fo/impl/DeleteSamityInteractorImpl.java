/*
 * Deletes a samity on the server and, when the server confirms, locally, but only if no local
 * member belongs to it. run() checks the members first; if there are any, it reports a locally
 * built 201 error without contacting the server. Otherwise it enqueues the delete request. On
 * status 200 it removes the local samity, a server body with 201 goes to onErrorFound, and
 * anything else maps to onFailed. Every callback is posted through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteSamityInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceSamity;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteSamityInteractorImpl extends AbstractInteractor
        implements DeleteSamityInteractor {

    private ServiceSamity mSamityService;
    private SamityRepository mSamityRepository;
    private MemberRepository mMemberRepository;
    private String mAuthToken;
    private int mSamityId;
    private DeleteSamityInteractor.Callback mCallback;
    private Call<BaseResponse> mCall;

    public DeleteSamityInteractorImpl(Executor threadExecutor, MainThread mainThread, int samityId
            , Callback callback, SamityRepository repository, String authToken) {

        super(threadExecutor, mainThread);
        mCallback = callback;
        mSamityId = samityId;
        mAuthToken = authToken;
        mSamityRepository = repository;
        mMemberRepository = new MemberRepositoryImpl();
        // The samity repository and auth token come from the caller, while the member repository
        // and the service are created here.
        mSamityService = RestClient.getService(ServiceSamity.class);
    }

    @Override
    public void run() {
        // The call is created inside run(), so each run sends a fresh Retrofit Call and the same
        // instance can be run again.
        mCall = mSamityService.deleteSamity(mAuthToken, mSamityId);
        // Loaded before the request, so the response handler deletes the record as it stood at
        // this point. If it is null, only the server copy is deleted.
        final Samity samity = mSamityRepository.getSamityById(mSamityId);

        List<Member> memberList = mMemberRepository.getMemberListBySamityId(mSamityId);

        // A null list counts as empty. For example, a samity with 3 local members gets
        // onErrorFound with status 201 and the message below, and the server is never asked.
        if (memberList!=null && memberList.size() > 0) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    BaseResponse errorResponse = new BaseResponse();
                    errorResponse.setStatusCode(201);
                    errorResponse.setMessage("To delete this samity please delete all member from this samity");
                    mCallback.onErrorFound(errorResponse);
                }
            });
        } else {
            mCall.enqueue(new retrofit2.Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call,
                                       final Response<BaseResponse> response) {
                    // Success needs both an HTTP success and a body status of 200. The local
                    // delete runs on the Retrofit callback thread before the callback is posted.
                    if (response.isSuccessful() && response.body().getStatusCode() == 200) {

                        if (samity != null) {
                            mSamityRepository.delete(samity);
                        }

                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onSamityDeleted();
                            }
                        });
                    } else if (response.body() != null && response.body().getStatusCode() == 201) {
                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onErrorFound(response.body());
                            }
                        });
                    } else {
                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onFailed();
                            }
                        });
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse> call,
                                      final Throwable throwable) {
                    // Transport failures reach the caller as onFailed with no detail about the
                    // cause.
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onFailed();
                        }
                    });
                }
            });
        }
    }
}
