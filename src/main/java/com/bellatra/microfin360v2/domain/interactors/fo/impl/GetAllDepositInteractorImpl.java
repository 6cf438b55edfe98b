/*
 * Reads the deposits of one samity from the injected repository and posts them through mMainThread
 * to the callback. The samity id is fixed at construction, and a null repository or callback is
 * rejected there with IllegalArgumentException.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllDepositInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;

import java.util.List;

public class GetAllDepositInteractorImpl extends AbstractInteractor implements GetAllDepositInteractor {

    private DepositRepository mDepositRepository;
    private Callback mCallback;
    private int mSamityId;

    public GetAllDepositInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                       DepositRepository depositRepository, Callback callback, int samityId) {
        super(threadExecutor, mainThread);

        if (depositRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mDepositRepository = depositRepository;
        // Any int is accepted; no range check is made on the samity id.
        this.mSamityId = samityId;
    }

    @Override
    public void run() {

        // The repository is asked for the list by mSamityId; the result is final so the Runnable
        // can capture it.
        final List deposits = mDepositRepository.getDepositListBySamityId(mSamityId);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDepositsRetrieved(deposits);
            }
        });
    }
}
