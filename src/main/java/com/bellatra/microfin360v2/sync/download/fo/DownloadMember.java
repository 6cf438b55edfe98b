/*
 * Downloads members for a foId and branch, optionally limited to one samityDay, and clears the
 * member repository before inserting the downloaded list. The Builder prepares the Retrofit Call
 * and the repository, build hands them to the interactor, and run enqueues the request. After any
 * response or failure, onMemberSync is posted to the main thread.
 */
package com.bellatra.microfin360v2.sync.download.fo;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTMember;
import com.bellatra.microfin360v2.network.response.fo.ResponseMember;
import com.bellatra.microfin360v2.network.servicedownload.fo.ServiceMember;
import com.bellatra.microfin360v2.storage.converters.fo.MemberModelConverter;
import com.bellatra.microfin360v2.storage.impl.fo.MemberRepositoryImpl;
import com.bellatra.microfin360v2.threading.fo.DownloadListener;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

    public class DownloadMember extends AbstractInteractor {

        private final MemberRepository mMemberRepository;
        /**
         * Retrofit Call built by the Builder. It can be executed only once, so each instance runs
         * once.
         */
        private final Call<ResponseMember> call;
        private final DownloadListener.Callback mCallback;

        private DownloadMember(DownloadMember.Builder builder) {
            super(builder.mExecutor, builder.mMainThread);
            this.call = builder.call;
            this.mMemberRepository = builder.mMemberRepository;
            this.mCallback = builder.mCallback;
        }


        public Call<ResponseMember> getCall() {
            return call;
        }

        public MemberRepository getmMemberRepository() {
            return mMemberRepository;
        }

        public static class Builder {

            private final Context context;
            private final int foId;
            private final int branchId;

            private final DownloadListener.Callback mCallback;


            private String samityDay;
            private String mApiKey;

            private ServiceMember serviceMember;
            private Call<ResponseMember> call;
            private MemberRepository mMemberRepository;
            private Executor mExecutor;
            private MainThread mMainThread;


            /**
             * Creates the all-member request for foId and branchId straight away, so build works
             * without samityday.
             */
            public Builder(Executor mExecutor, MainThread mMainThread, Context context, int foId, int branchId, DownloadListener.Callback mCallback, String mApiKey) {
                this.context = context;
                this.foId = foId;
                this.branchId = branchId;
                this.serviceMember = RestClient.getService(ServiceMember.class);
                this.call = serviceMember.getAllMemberList(mApiKey, foId, branchId);
                this.mMemberRepository = new MemberRepositoryImpl();
                this.mCallback = mCallback;
                this.mApiKey = mApiKey;
                this.mExecutor = mExecutor;
                this.mMainThread = mMainThread;
            }


            /**
             * Replaces the all-member request with the day-filtered one; the constructor's Call is
             * dropped without being sent.
             */
            public Builder samityday(String samityDay) {
                this.samityDay = samityDay;
                this.call = serviceMember.getMemberListByDay(mApiKey, foId, branchId, samityDay);
                return this;
            }


            public DownloadMember build() {
                return new DownloadMember(this);
            }
        }

        @Override
        public void run() {
            getCall().enqueue(new Callback<ResponseMember>() {
                @Override
                public void onResponse(Call<ResponseMember> call, Response<ResponseMember> response) {
                    // Needs a 2xx HTTP code and a body statusCode of 200; otherwise nothing is
                    // deleted or inserted.
                    if (response.isSuccessful() && response.body().getStatusCode() == 200) {
                        List<RESTMember> memberList = response.body().getMemberList();
                        // The delete-then-insert runs only when the list has at least one entry,
                        // so a null or empty list never triggers deleteAll.
                        if (memberList != null && memberList.size() > 0) {
                            // Called before insert, so whatever deleteAll removes is already gone
                            // when the new list is written. If the conversion or insert then
                            // throws, nothing here restores it.
                            mMemberRepository.deleteAll();
                            getmMemberRepository().insert(MemberModelConverter.convertListRestToDomainModel(memberList));
                        }
                    }
                    // Posted after the repository calls return, on both the stored and the skipped
                    // path.
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onMemberSync();
                        }
                    });
                }

                @Override
                public void onFailure(Call<ResponseMember> call, Throwable t) {
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onMemberSync();
                        }
                    });
                    // Logs the whole Throwable through its toString, which includes the exception
                    // class. The loan downloads log only the message.
                    Log.e("error to db member", "" + t);

                }
            });
        }

    }
