/*
 * Finds the members of all samities that meet on a given day. run() asks the samity repository for
 * the samities of mSamityDay, collects their ids into mSamityList, and queries the member
 * repository with those ids. It then posts the members to the callback through mMainThread. The
 * constructor checks only the member repository and callback for null.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMemberInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is an implementation of {@link GetAllMemberInteractor} that
 * will be responsible for retrieving member data from the underlying
 * layers and posting it to the UI.
 */
public class GetAllMemberInteractorImpl extends AbstractInteractor implements GetAllMemberInteractor {

    private Callback mCallback;
    private MemberRepository mMemberRepository;
    private SamityRepository mSamityRepository;
    private String mSamityDay;
    /**
     * Holds only ids, built from the day lookup in run(); it starts empty in the constructor.
     */
    private List<Integer> mSamityList;

    public GetAllMemberInteractorImpl(Executor threadExecutor,
                                      MainThread mainThread,
                                      MemberRepository memberRepository,
                                      SamityRepository samityRepository,
                                      Callback callback,
                                      String samityDay) {
        super(threadExecutor, mainThread);
        if (memberRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mMemberRepository = memberRepository;
        mSamityRepository = samityRepository;
        mCallback = callback;
        mSamityDay = samityDay;
        mSamityList = new ArrayList<>();
    }

    @Override
    public void run() {
        List<Samity> samityList = mSamityRepository.getSamityListByDay(mSamityDay);
        // Example: samities with ids 2, 5 and 9 for the day produce the id list [2, 5, 9], which
        // is the only filter passed to getMemberListBySamityList.
        for (Samity samity: samityList) {
            mSamityList.add(samity.getId());
        }
        final List members = mMemberRepository.getMemberListBySamityList(mSamityList);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onMembersRetrieved(members);
            }
        });
    }
}
