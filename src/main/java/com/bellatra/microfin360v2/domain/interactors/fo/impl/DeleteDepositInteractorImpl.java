/*
 * Deletes one deposit by id on the worker thread and reports the result on the main thread. run()
 * looks the deposit up and deletes it only when found. It then posts onDepositDeleted with the
 * looked-up object, which is null when no deposit had that id.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteDepositInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;

public class DeleteDepositInteractorImpl extends AbstractInteractor
        implements DeleteDepositInteractor {

    private DepositRepository mDepositRepository;
    private int mDepositId;
    private Callback mCallback;

    public DeleteDepositInteractorImpl(Executor threadExecutor, MainThread mainThread, int depositId
            ,Callback callback, DepositRepository repository) {

        super(threadExecutor, mainThread);
        mCallback = callback;
        mDepositId = depositId;
        mDepositRepository = repository;
    }

    @Override
    public void run() {

        // The repository's delete takes the loaded object, not the id, which is why the lookup
        // comes first.
        Deposit deposit = mDepositRepository.getDepositById(mDepositId);
        if(deposit != null){
            mDepositRepository.delete(deposit);
        }

        // The callback fires even when nothing was deleted; a caller can tell the two cases apart
        // only by the null argument.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDepositDeleted(deposit);
            }
        });
    }
}
