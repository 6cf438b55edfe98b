/*
 * Loads three complete lists in run(): all members, all samities and all loan products. It then
 * posts them together to the callback through mMainThread; nothing is filtered by samity or day.
 * The constructor throws IllegalArgumentException only for a null member repository or callback,
 * and stores the samity and loan product repositories without that check.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllNewMemberInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;

import java.util.List;

/**
 * This class is an implementation of {@link GetAllNewMemberInteractor} that
 * will be responsible for retrieving member data from the underlying
 * layers and posting it to the UI.
 */
public class GetAllNewMemberInteractorImpl extends AbstractInteractor implements GetAllNewMemberInteractor {

    private Callback mCallback;
    private MemberRepository mMemberRepository;
    private SamityRepository mSamityRepository;
    private LoanProductRepository mLoanProductRepository;
    private int mStatus;

    public GetAllNewMemberInteractorImpl(Executor threadExecutor,
                                         MainThread mainThread,
                                         Callback callback,
                                         MemberRepository memberRepository,
                                         SamityRepository samityRepository,
                                         LoanProductRepository loanProductRepository,
                                         int status) {
        super(threadExecutor, mainThread);
        if (memberRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mMemberRepository = memberRepository;
        mSamityRepository = samityRepository;
        mLoanProductRepository = loanProductRepository;
        mStatus = status;
    }

    @Override
    public void run() {
        // The three reads run one after another on the thread executing run(), and the callback is
        // posted only after all three return, so it receives every list in one call.
        final List members = mMemberRepository.getAllMembers();
        final List samities = mSamityRepository.getAllSamities();
        final List productList = mLoanProductRepository.getAllLoanProducts();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // Argument order is members, samities, products, matching the order of the reads
                // above.
                mCallback.onMembersRetrieved(members, samities, productList);
            }
        });
    }
}
