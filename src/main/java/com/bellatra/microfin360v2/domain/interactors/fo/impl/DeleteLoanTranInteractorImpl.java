package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteModelInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;

/**
 * Deletes one locally stored loan transaction by id and notifies on the main thread.
 */
public class DeleteLoanTranInteractorImpl extends AbstractInteractor
        implements DeleteModelInteractor {

    private LoanTransactionRepository mLoanTransactionRepository;
    private int mTransactionId;
    private Callback mCallback;

    public DeleteLoanTranInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                        int transactionId, Callback callback,
                                        LoanTransactionRepository repository) {

        super(threadExecutor, mainThread);
        mCallback = callback;
        mLoanTransactionRepository = repository;
        mTransactionId = transactionId;
    }

    @Override
    public void run() {

        LoanTransaction loanTransaction = mLoanTransactionRepository.getLoanTransactionById(mTransactionId);
        // An unknown id deletes nothing; onModelDeleted still fires, so the callback does not
        // confirm that a row existed.
        if(loanTransaction != null){
            mLoanTransactionRepository.delete(loanTransaction);
        }

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onModelDeleted();
            }
        });
    }
}
