/*
 * Loads a stored loan transaction by id along with its member, its loan and, when it has one, its
 * bank head, and posts the result to the main thread. run() reads the transaction first. If it is
 * missing, noTransactionFound is posted and run() returns before any other repository is touched.
 * Otherwise the member and loan are looked up by the ids on the transaction, and a missing member
 * or loan also ends in noTransactionFound. The bank head is optional, and its absence never turns
 * the result into a not-found.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetLoanTransactionByIdInteractor;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.BankHeadRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;

public class GetLoanTransactionByIdInteractorImpl extends AbstractInteractor
        implements GetLoanTransactionByIdInteractor {

    private int mTransactionId;
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberRepository mMemberRepository;
    private GetLoanTransactionByIdInteractor.Callback mCallback;
    private LoanRepository mLoanRepository;
    private BankHeadRepository mBankHeadRepository;

    public GetLoanTransactionByIdInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                                int transactionId, Callback callback,
                                                LoanTransactionRepository loanTransactionRepo,
                                                MemberRepository memberRepo, LoanRepository loanRepo,
                                                BankHeadRepository bankHeadRepository) {
        super(threadExecutor, mainThread);
        this.mTransactionId = transactionId;
        this.mLoanTransactionRepository = loanTransactionRepo;
        this.mMemberRepository = memberRepo;
        this.mLoanRepository = loanRepo;
        this.mBankHeadRepository = bankHeadRepository;
        mCallback = callback;
    }

    @Override
    public void run() {
        final LoanTransaction transaction = mLoanTransactionRepository.
                getLoanTransactionById(mTransactionId);
        if (transaction == null) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.noTransactionFound();
                }
            });
            // Returning here keeps the later getMemberId() and getLoanId() calls from running on a
            // null transaction.
            return;
        }
        final Member member = mMemberRepository.getMemberById(transaction.getMemberId());
        final Loan loan = mLoanRepository.getLoanById(transaction.getLoanId());
        BankHeads bankHead = null;
        // A bank head id of 0 is treated as no bank head: no lookup is made, and null is passed
        // on. A non-zero id whose record is missing also yields null.
        if (transaction.getBankHeadId() != 0) {
            bankHead = mBankHeadRepository.getBankHeadsById(transaction.getBankHeadId());
        }
        // A final copy is needed because bankHead is reassigned above, and the anonymous Runnable
        // can capture only final or effectively final locals.
        final BankHeads finalBankHeads = bankHead;
        if (transaction == null || member == null || loan == null) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.noTransactionFound();
                }
            });
        } else {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    // finalBankHeads may be null here, so the callback has to accept a transaction
                    // without a bank head.
                    mCallback.onTransactionRetrieved(member, loan, transaction,
                            finalBankHeads);
                }
            });
        }
    }

}
