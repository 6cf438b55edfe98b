/*
 * Loads one member by id from the local member repository on the executor thread and reports the
 * outcome on the main thread. A null result from the repository is reported through noMemberFound.
 * Otherwise the loaded member goes to onMemberRetrieved, so one callback method runs per run().
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberByIdInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;

public class GetMemberByIdInteractorImpl extends AbstractInteractor implements GetMemberByIdInteractor {

    private int mMemberId;
    private MemberRepository mMemberRepository;
    private Callback mCallback;

    public GetMemberByIdInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                       int memberId, MemberRepository memberRepository, Callback
                                                callback) {
        super(threadExecutor, mainThread);
        this.mMemberId = memberId;
        this.mMemberRepository = memberRepository;
        this.mCallback = callback;
    }

    @Override
    public void run() {
        // loadedMember is final so that the anonymous Runnables below can capture it for delivery
        // on the main thread.
        final Member loadedMember = mMemberRepository.getMemberById(mMemberId);
        if (loadedMember == null) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.noMemberFound();
                }
            });
        } else {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onMemberRetrieved(loadedMember);
                }
            });
        }
    }

}
