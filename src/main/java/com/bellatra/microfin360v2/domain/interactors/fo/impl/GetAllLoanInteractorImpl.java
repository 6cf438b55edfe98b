/*
 * Collects the loans and loan transactions of every samity meeting on a given day. run() first
 * asks the samity repository for the samities of mSamityDay and turns them into a list of ids. It
 * then queries both loan repositories with that same id list and posts both results together to
 * the callback through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is an implementation of {@link GetAllLoanInteractor} that
 * will be responsible for retrieving loans from the underlying
 * layers and posting it to the UI.
 */
public class GetAllLoanInteractorImpl extends AbstractInteractor implements GetAllLoanInteractor {

    private Callback mCallback;
    private LoanRepository mLoanRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private SamityRepository mSamityRepository;
    /**
     * Day value handed as-is to getSamityListByDay to pick the samities whose loans and
     * transactions are loaded.
     */
    private String mSamityDay;
    /**
     * Ids of the samities found for mSamityDay, filled in run() and shared by the loan query and
     * the transaction query so both cover the same samities.
     */
    private List<Integer> mSamityIdList;

    public GetAllLoanInteractorImpl(Executor threadExecutor,
                                    MainThread mainThread,
                                    Callback callback,
                                    LoanRepository loanRepository,
                                    LoanTransactionRepository loanTransactionRepository,
                                    SamityRepository samityRepository,
                                    String samityDay) {
        super(threadExecutor, mainThread);
        // Fields are only set when the required arguments are present
        if (loanRepository != null && loanTransactionRepository != null && callback != null) {
            mCallback = callback;
            mLoanRepository = loanRepository;
            mLoanTransactionRepository = loanTransactionRepository;
            mSamityRepository = samityRepository;
            mSamityDay = samityDay;
            mSamityIdList = new ArrayList<>();
        }
    }

    @Override
    public void run() {
        List<Samity> samityList = mSamityRepository.getSamityListByDay(mSamityDay);
        // Example: if the day yields samities with ids 3 and 7, the list becomes [3, 7] and both
        // queries below receive it; if the repository returns no samities, the id list is passed
        // on empty.
        for (Samity samity: samityList) {
            mSamityIdList.add(samity.getId());
        }
        final List loanList = mLoanRepository.getLoanListBySamityList(mSamityIdList);
        final List transactionList = mLoanTransactionRepository.getLoanTransactionListBySamityList(mSamityIdList);
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // Loans and transactions arrive in one callback, so the receiver gets both sets
                // built from the same id list at once.
                mCallback.onLoanRetrieved(loanList, transactionList);
            }
        });
    }
}
