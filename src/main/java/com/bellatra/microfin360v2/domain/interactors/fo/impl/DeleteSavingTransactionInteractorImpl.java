/*
 * Deletes one saving transaction, either a deposit or a withdrawal, chosen by mType. Each
 * constructor fills only the repository for its own kind and leaves the other one null. The type
 * must therefore match the constructor used: DELETE_DEPOSIT with a DepositRepository,
 * DELETE_WITHDRAW with a WithdrawRepository. run() looks the record up by id, deletes it if found,
 * and always posts onTransactionDeleted to the main thread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteSavingTransactionInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;

public class DeleteSavingTransactionInteractorImpl extends AbstractInteractor
        implements DeleteSavingTransactionInteractor {

    /**
     * Compared in run() against DELETE_DEPOSIT (1) and DELETE_WITHDRAW (2) to pick which
     * repository is used.
     */
    int mType;
    public static int DELETE_DEPOSIT = 1;
    public static int DELETE_WITHDRAW = 2;

    private WithdrawRepository mWithdrawRepository;
    private DepositRepository mDepositRepository;
    private int mTransactionId;
    private Callback mCallback;

    public DeleteSavingTransactionInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                                 int type, Callback callback, int transactionId,
                                                 DepositRepository repository) {
        super(threadExecutor, mainThread);
        mType = type;
        mCallback = callback;
        mTransactionId = transactionId;
        mDepositRepository = repository;
    }

    public DeleteSavingTransactionInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                                 int type, Callback callback, int transactionId,
                                                 WithdrawRepository repository) {
        super(threadExecutor, mainThread);
        mType = type;
        mCallback = callback;
        mTransactionId = transactionId;
        mWithdrawRepository = repository;
    }

    @Override
    public void run() {
        // For example, type 1 with id 42 calls getDepositById(42); a null result deletes nothing,
        // yet the callback is still posted. A type other than 1 or 2 also deletes nothing and
        // still reports success.
        if (mType == DELETE_DEPOSIT) {
            Deposit deposit = mDepositRepository.getDepositById(mTransactionId);
            if (deposit != null) {
                mDepositRepository.delete(deposit);
            }
        } else if (mType == DELETE_WITHDRAW) {
            Withdraw withdraw = mWithdrawRepository.getWithdrawById(mTransactionId);
            if (withdraw != null) {
                mWithdrawRepository.delete(withdraw);
            }
        }

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onTransactionDeleted();
            }
        });
    }
}
