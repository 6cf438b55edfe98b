/*
 * Looks up one deposit by id and reports it to the callback. Each run posts exactly one of two
 * callbacks through mMainThread: onDepositRetrieved with the deposit, or noDepositFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetDepositByIdInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;

public class GetDepositByIdInteractorImpl extends AbstractInteractor
        implements GetDepositByIdInteractor {

    private int mDepositId;
    private DepositRepository mDepositRepository;
    private Callback mCallback;


    public GetDepositByIdInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                        int depositId,
                                        DepositRepository depositRepository,
                                        Callback callback) {
        super(threadExecutor, mainThread);

        this.mDepositId = depositId;
        this.mDepositRepository = depositRepository;
        this.mCallback = callback;
    }

    @Override
    public void run() {

        // Kept final so the anonymous Runnable can capture it.
        final Deposit deposit = mDepositRepository.getDepositById(mDepositId);

        // A null from the repository is the only not-found signal. For example, an id with no
        // stored deposit posts noDepositFound and never onDepositRetrieved.
        if (deposit == null) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {

                    mCallback.noDepositFound();

                }
            });
        } else {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {

                    mCallback.onDepositRetrieved(deposit);

                }
            });
        }
    }
}
