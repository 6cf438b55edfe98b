/*
 * Loads everything needed for one member's loan details from local repositories in a single
 * background pass: the member's loans, every loan product, the member's loan transactions and the
 * member's dues. run() executes on the executor thread and performs the four repository reads in
 * sequence. It then posts one Runnable to the main thread that delivers all four lists together
 * through onLoanRetrieved. The lists are raw List types, so their element types are whatever each
 * repository returns. The product list is not filtered by member; it holds all loan products.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanDetailsInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanProductRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;

import java.util.List;

public class GetLoanByMemberInteractorImpl extends AbstractInteractor
        implements GetAllLoanDetailsInteractor {

    private GetAllLoanDetailsInteractor.Callback mCallback;
    private LoanRepository mLoanRepository;
    private LoanProductRepository mProductRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private DueRepository mDueRepository;

    private int mMemberId;

    public GetLoanByMemberInteractorImpl(Executor threadExecutor,
                                         MainThread mainThread,
                                         GetAllLoanDetailsInteractor.Callback callback,
                                         LoanRepository repository,
                                         LoanProductRepository productRepository,
                                         LoanTransactionRepository loanTransactionRepository,
                                         DueRepository dueRepository,
                                         int memberId) {
        super(threadExecutor, mainThread);
        // This check fails fast on the caller's thread at construction, instead of surfacing later
        // inside run() on the executor thread.
        if (repository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mLoanRepository = repository;
        mProductRepository = productRepository;
        mLoanTransactionRepository = loanTransactionRepository;
        mDueRepository = dueRepository;
        mMemberId = memberId;
    }

    @Override
    public void run() {
        final List loanList = mLoanRepository.getLoanListByMemberId(mMemberId);
        final List productList = mProductRepository.getAllLoanProducts();
        final List transactionList =
                mLoanTransactionRepository.getAllLoanTransactionByMember(mMemberId);
        final List dueList = mDueRepository.getDueByMember(mMemberId);
        // The callback runs on the main thread because it is posted there, after all four reads
        // have finished. The lists are final locals because the anonymous Runnable can capture
        // only final or effectively final variables.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onLoanRetrieved(loanList, productList, transactionList, dueList);
            }
        });
    }

}
