/*
 * Gathers one samity and six of its related lists (deposits, members, loan transactions,
 * attendance, savings and loans) from separate repositories, all keyed by the one samity id, and
 * delivers them in a single callback. run() performs the reads one after another on whatever
 * thread runs it, then posts a Runnable through mMainThread that invokes the callback. The
 * constructor stores its arguments without null checks, so a null repository only fails when run()
 * reaches its query.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAutoTransactionBySamityInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberAttendanceRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;

import java.util.List;

public class GetAutoTransactionBySamityInteractorImpl extends AbstractInteractor
        implements GetAutoTransactionBySamityInteractor {

    private GetAutoTransactionBySamityInteractor.Callback mCallback;

    private SamityRepository mSamityRepository;
    private MemberRepository mMemberRepository;
    private SavingRepository mSavingRepository;
    private LoanRepository mLoanRepository;
    private DepositRepository mDepositRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberAttendanceRepository mMemberAttendanceRepository;

    /**
     * The only key for every query in run(); the samity record itself is fetched after all six
     * lists.
     */
    private int mSamityId;

    /**
     * Assignment order in the body does not matter; only the positional order of the parameters
     * does, and callers must match it exactly.
     */
    public GetAutoTransactionBySamityInteractorImpl(Executor threadExecutor,
                                                    MainThread mainThread,
                                                    Callback callback,
                                                    SamityRepository samityRepository,
                                                    MemberRepository memberRepository,
                                                    SavingRepository savingRepository,
                                                    LoanRepository loanRepository,
                                                    DepositRepository depositRepository,
                                                    LoanTransactionRepository loanTransactionRepository,
                                                    MemberAttendanceRepository memberAttendanceRepository,
                                                    int samityId) {
        super(threadExecutor, mainThread);

        this.mCallback = callback;
        this.mSamityRepository = samityRepository;
        this.mMemberRepository = memberRepository;
        this.mDepositRepository = depositRepository;
        this.mLoanTransactionRepository = loanTransactionRepository;
        this.mMemberAttendanceRepository = memberAttendanceRepository;
        this.mSavingRepository = savingRepository;
        this.mLoanRepository = loanRepository;
        this.mSamityId = samityId;
    }

    @Override
    public void run() {

        final List depositList = mDepositRepository.getDepositListBySamityId(mSamityId);
        final List memberList = mMemberRepository.getMemberListBySamityId(mSamityId);
        final List loanTransactionList = mLoanTransactionRepository
                .getLoanTransactionListBySamityId(mSamityId);
        final List memberAttendanceList = mMemberAttendanceRepository.
                getAttendanceListBySamityId(mSamityId);
        final List savingList = mSavingRepository.getSavingListBySamityId(mSamityId);
        final List loanList = mLoanRepository.getLoanListBySamity(mSamityId);

        // No check on the result: whatever the repository returns, including null, is passed on
        // unchanged to the callback.
        final Samity samity = mSamityRepository.getSamityById(mSamityId);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {

                // The callback order is samity, members, savings, loans, attendance, deposits,
                // loan transactions, which differs from the fetch order. Every list is raw-typed,
                // so a swap here would compile silently.
                mCallback.onAutoTransactionRetrieved(samity, memberList, savingList, loanList,
                        memberAttendanceList, depositList, loanTransactionList);

            }
        });
    }
}
