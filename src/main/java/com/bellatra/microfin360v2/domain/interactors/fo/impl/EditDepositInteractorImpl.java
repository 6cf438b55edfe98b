/*
 * Saves a deposit either as a new row or over an existing one, then reports back with the edited
 * deposit. Two Deposit objects travel together. mUpdatedDeposit only supplies the id to look up
 * and is the object handed to onDepositUpdated, while mDeposit supplies every value that is
 * written. The result is posted through mMainThread after the repository call returns.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.EditDepositInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;

public class EditDepositInteractorImpl extends AbstractInteractor implements EditDepositInteractor {

    private Callback mCallback;
    private DepositRepository mDepositRepository;
    private Deposit mUpdatedDeposit;
    private Deposit mDeposit;

    public EditDepositInteractorImpl(Executor threadExecutor,
                                     MainThread mainThread,
                                     Callback callback,
                                     DepositRepository depositRepository,
                                     Deposit updatedDeposit,
                                     Deposit deposit) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mDepositRepository = depositRepository;
        mUpdatedDeposit = updatedDeposit;
        mDeposit = deposit;
    }

    @Override
    public void run() {
        // Get deposit
        final int depositId = mUpdatedDeposit.getId();
        Deposit deposit = mDepositRepository.getDepositById(depositId);
        // With no row for that id, mDeposit is inserted unchanged; the id that was looked up came
        // from mUpdatedDeposit, so the two objects need not share an id.
        if (deposit == null) { // not in db
            mDepositRepository.insert(mDeposit);
        } else { // in db
            // Ten fields are copied from mDeposit onto the loaded row while its id stays as
            // loaded. That same object is then passed to insert, which is the save path here for
            // both branches.
            deposit.setMemberId(mDeposit.getMemberId());
            deposit.setBranchId(mDeposit.getBranchId());
            deposit.setSamityId(mDeposit.getSamityId());
            deposit.setMemberPrimaryProductId(mDeposit.getMemberPrimaryProductId());
            deposit.setSavingId(mDeposit.getSavingId());
            deposit.setSavingProductId(mDeposit.getSavingProductId());
            deposit.setAmount(mDeposit.getAmount());
            deposit.setDate(mDeposit.getDate());
            deposit.setIsAutoProcess(mDeposit.getIsAutoProcess());
            deposit.setStatus(mDeposit.getStatus());
            mDepositRepository.insert(deposit);
        }
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDepositUpdated(mUpdatedDeposit);
            }
        });
    }
}
