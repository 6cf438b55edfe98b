/*
 * Gathers the local records for a cash-collection view: all deposits, withdraws, loan transactions
 * and loan proposals, plus the members whose status is Values.NEW. run() reads the five lists one
 * after another and posts them in a single call through mMainThread, so the callback receives them
 * together. The repositories are injected through the constructor.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllCashCollectionInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProposalRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class GetAllCashCollectionInteractorImpl extends AbstractInteractor implements GetAllCashCollectionInteractor {

    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private LoanTransactionRepository mTransactionRepository;
    private Callback mCallback;
    private MemberRepository mMemberRepository;
    private LoanProposalRepository mLoanProposalRepository;

    public GetAllCashCollectionInteractorImpl(Executor threadExecutor,
                                              MainThread mainThread,
                                              GetAllCashCollectionInteractor.Callback callback,
                                              DepositRepository depositRepository,
                                              WithdrawRepository withdrawRepository,
                                              LoanTransactionRepository transactionRepository,
                                              MemberRepository memberRepository,
                                              LoanProposalRepository proposalRepository) {

        super(threadExecutor, mainThread);

        // Fields are set only when all six arguments are non-null. If any is null, none is stored
        // and no exception is thrown, so callers must supply all of them.
        if (callback != null && depositRepository != null && withdrawRepository != null &&
                transactionRepository != null && memberRepository != null && proposalRepository != null) {

            this.mCallback = callback;
            this.mDepositRepository = depositRepository;
            this.mWithdrawRepository = withdrawRepository;
            this.mTransactionRepository = transactionRepository;
            this.mMemberRepository = memberRepository;
            this.mLoanProposalRepository = proposalRepository;
        }
    }

    @Override
    public void run() {

        // Each list is final so the Runnable can capture it; the lists are raw types, so element
        // types are not checked here.
        final List deposits = mDepositRepository.getAllDeposit();
        final List withdraws = mWithdrawRepository.getAllWithdraw();
        final List transactions = mTransactionRepository.getAllLoanTransaction();
        // Only the members list is filtered, by the Values.NEW status; the other four lists are
        // read whole.
        final List members = mMemberRepository.getAllMembersByStatus(Values.NEW);
        final List proposals = mLoanProposalRepository.getAllLoanProposal();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // Argument order is deposits, withdraws, transactions, members, proposals. Because
                // the Lists are raw, swapping two would still compile while handing lists to the
                // wrong parameters.
                mCallback.onCashCollectionRetrieved(deposits, withdraws, transactions, members, proposals);
            }
        });

    }

}
