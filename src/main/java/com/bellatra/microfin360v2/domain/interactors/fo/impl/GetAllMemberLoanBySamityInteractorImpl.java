/*
 * Gathers, for one samity id, its members, loans and loan transactions, plus the full bank head
 * list. run() makes the four repository reads in sequence on the thread executing it. It then
 * posts all four lists together in one callback through mMainThread, so the receiver gets them as
 * a single set. The constructor stores its arguments without any null checks.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMemberLoanBySamityInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.BankHeadRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;

import java.util.List;

/**
 * This class is an implementation of {@link GetAllMemberLoanBySamityInteractor} that
 * will be responsible for retrieving members and loans from the underlying
 * layers and posting it to the UI.
 */

public class GetAllMemberLoanBySamityInteractorImpl extends AbstractInteractor
        implements GetAllMemberLoanBySamityInteractor {

    private Callback mCallback;
    private MemberRepository mMemberRepository;
    private LoanRepository mLoanRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private BankHeadRepository mBankHeadRepository;

    /**
     * The one samity id used by the member, loan and transaction queries; the bank head query does
     * not take it.
     */
    private int mSamityId;

    public GetAllMemberLoanBySamityInteractorImpl(Executor threadExecutor,
                                                  MainThread mainThread,
                                                  Callback callback,
                                                  MemberRepository memberRepository,
                                                  LoanRepository loanRepository,
                                                  LoanTransactionRepository loanTransactionRepository,
                                                  BankHeadRepository bankHeadRepository,
                                                  int samityId) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mMemberRepository = memberRepository;
        mLoanRepository = loanRepository;
        mLoanTransactionRepository = loanTransactionRepository;
        mBankHeadRepository = bankHeadRepository;
        mSamityId = samityId;
    }

    @Override
    public void run() {
        final List members = mMemberRepository.getMemberListBySamityId(mSamityId);
        final List loans = mLoanRepository.getLoanListBySamity(mSamityId);
        final List loanTransactions = mLoanTransactionRepository.getLoanTransactionListBySamityId(mSamityId);
        // This read takes no samity argument, so mSamityId does not narrow it.
        final List bankHeads = mBankHeadRepository.getAllBankHeads();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // Argument order must match the callback signature: members, loans, transactions,
                // bank heads.
                mCallback.onMemberLoanRetrieved(members, loans, loanTransactions, bankHeads);
            }
        });
    }
}
