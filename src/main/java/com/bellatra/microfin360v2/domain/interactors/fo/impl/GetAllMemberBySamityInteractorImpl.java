/*
 * Returns the members belonging to a caller-supplied list of samity ids: run() passes that list
 * unchanged to the member repository and posts the result to the callback on mMainThread. It
 * implements the same callback contract as the day-based member interactor but skips the samity
 * lookup, because the ids are already given.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMemberInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;

import java.util.List;

/**
 * This class is an implementation of {@link GetAllMemberInteractor} that
 * will be responsible for retrieving member data from the underlying
 * layers and posting it to the UI.
 */
public class GetAllMemberBySamityInteractorImpl extends AbstractInteractor implements GetAllMemberInteractor {

    private GetAllMemberInteractor.Callback mCallback;
    private MemberRepository mMemberRepository;
    private List<Integer> mSamityList;

    public GetAllMemberBySamityInteractorImpl(Executor threadExecutor,
                                              MainThread mainThread,
                                              MemberRepository memberRepository,
                                              Callback callback,
                                              List<Integer> samityList) {
        super(threadExecutor, mainThread);
        if (memberRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mMemberRepository = memberRepository;
        mCallback = callback;
        // The id list is kept by reference and not null-checked, so any change the caller makes to
        // it before run() executes is seen by the query.
        mSamityList = samityList;
    }

    @Override
    public void run() {
        final List members = mMemberRepository.getMemberListBySamityList(mSamityList);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onMembersRetrieved(members);
            }
        });
    }
}
