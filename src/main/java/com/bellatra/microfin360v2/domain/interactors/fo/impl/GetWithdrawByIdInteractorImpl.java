/*
 * Looks up a single withdraw by id in the repository on the calling thread. It then posts exactly
 * one callback to the main thread: noWithdrawFound when the repository returns null, and
 * onWithdrawRetrieved with the record otherwise. The constructor stores its arguments without
 * checking them.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetWithdrawByIdInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;

public class GetWithdrawByIdInteractorImpl extends AbstractInteractor implements GetWithdrawByIdInteractor {

    private int mWithdrawId;
    private WithdrawRepository mWithdrawRepository;
    private GetWithdrawByIdInteractor.Callback mCallback;

    public GetWithdrawByIdInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         int withdrawId, WithdrawRepository withdrawRepository,
                                         Callback callback) {

        super(threadExecutor, mainThread);

        this.mWithdrawId = withdrawId;
        this.mWithdrawRepository = withdrawRepository;
        this.mCallback = callback;

    }

    @Override
    public void run() {

        // The result is final so the posted Runnable can capture it.
        final Withdraw withdraw = mWithdrawRepository.getWithdrawById(mWithdrawId);
        // A null return is the only way this code tells that the withdraw is missing.
        if (withdraw == null) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.noWithdrawFound();
                }
            });
        } else {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onWithdrawRetrieved(withdraw);
                }
            });
        }

    }
}
