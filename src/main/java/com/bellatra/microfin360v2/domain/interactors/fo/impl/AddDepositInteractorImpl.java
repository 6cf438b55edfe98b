/*
 * Inserts one deposit through DepositRepository inside run and then posts onDataAdded through the
 * main-thread wrapper, so the callback fires only after the insert has returned.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;

public class AddDepositInteractorImpl extends AbstractInteractor implements AddDataInteractor {

    private AddDataInteractor.Callback mCallback;
    private DepositRepository mDepositRepository;
    private Deposit mDeposit;

    public AddDepositInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                    AddDataInteractor.Callback callback, DepositRepository depositRepository,
                                    Deposit deposit) {
        super(threadExecutor, mainThread);

        // Unlike the transaction interactors, the callback is not null-checked; it is first used
        // when the posted runnable runs.
        mCallback = callback;
        mDepositRepository = depositRepository;
        mDeposit = deposit;
    }

    @Override
    public void run() {
        mDepositRepository.insert(mDeposit);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDataAdded();
            }
        });
    }
}
