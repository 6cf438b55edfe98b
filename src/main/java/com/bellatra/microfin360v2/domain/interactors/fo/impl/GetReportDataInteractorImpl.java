/*
 * Gathers every data set a report needs for a group of samities from local repositories and
 * delivers them together in one main-thread callback. run() reads savings, deposits, withdrawals,
 * members and loans filtered by the samity id list. It reads all loan products unfiltered, and
 * loan transactions filtered by both the samity list and the software date. The repositories are
 * queried one after another on the thread that executes run(), and a single Runnable posted to
 * mMainThread fires the callback only after all seven reads return.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetReportDataInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;

import java.util.List;

public class GetReportDataInteractorImpl extends AbstractInteractor implements GetReportDataInteractor {

    private GetReportDataInteractor.Callback mCallback;
    private MemberRepository mMemberRepository;
    private SavingRepository mSavingRepository;
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private LoanProductRepository mLoanProductRepository;
    private LoanRepository mLoanRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    /**
     * The list is kept by reference, not copied, so changes the caller makes to it before run()
     * are seen by every query.
     */
    private List<Integer> mSamityIdList;
    private String mSoftwareDate;

    /**
     * No argument is null-checked here, so a null repository or callback surfaces later as a
     * NullPointerException inside run(). withdrawRepository comes after loanTransactionRepository
     * in the parameter list.
     */
    public GetReportDataInteractorImpl(Executor threadExecutor,
                                         MainThread mainThread,
                                         GetReportDataInteractor.Callback callback,
                                         MemberRepository memberRepository,
                                         SavingRepository savingRepository,
                                         DepositRepository depositRepository,
                                         LoanProductRepository loanProductRepository,
                                         LoanRepository loanRepository,
                                         LoanTransactionRepository loanTransactionRepository,
                                         WithdrawRepository withdrawRepository,
                                         List<Integer> mSamityIdList,
                                         String softwareDate) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mMemberRepository = memberRepository;
        this.mSavingRepository = savingRepository;
        this.mDepositRepository = depositRepository;
        this.mLoanProductRepository = loanProductRepository;
        this.mLoanRepository = loanRepository;
        this.mLoanTransactionRepository = loanTransactionRepository;
        this.mWithdrawRepository = withdrawRepository;
        this.mSamityIdList = mSamityIdList;
        this.mSoftwareDate = softwareDate;
    }

    @Override
    public void run() {
        // Raw List types are used, so the elements are whatever each repository returns, and the
        // callback receives them unchanged.
        final List savings = mSavingRepository.getSavingListBySamityList(mSamityIdList);
        final List deposits = mDepositRepository.getDepositListBySamityList(mSamityIdList);
        final List withdraws = mWithdrawRepository.getWithdrawListBySamityList(mSamityIdList);
        final List members = mMemberRepository.getMemberListBySamityList(mSamityIdList);
        final List loans = mLoanRepository.getLoanListBySamityList(mSamityIdList);
        // Loan products are the only set not narrowed to mSamityIdList, so the report gets every
        // loan product the repository holds.
        final List loanProducts = mLoanProductRepository.getAllLoanProducts();
        // Transactions are the only set also filtered by mSoftwareDate; the other sets cover all
        // dates.
        final List loanTransactions = mLoanTransactionRepository
                .getLoanTransactionListBySamityListAndDate(mSamityIdList, mSoftwareDate);

         // The locals are final so the anonymous Runnable can capture them. The argument order
         // given to onReportDataRetrieved is members, savings, loans, loanProducts, deposits,
         // withdraws, loanTransactions. It differs from the read order and must match the
         // callback's parameters.
         mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onReportDataRetrieved(members, savings, loans, loanProducts, deposits,
                        withdraws, loanTransactions);
            }
        });
    }
}
