/*
 * Saves an edited withdraw. run() looks up a stored withdraw by the id of mUpdatedWithdraw, then
 * passes either mWithdraw itself or the stored row, refreshed from mWithdraw, to the repository's
 * insert. The two withdraws play separate roles: mUpdatedWithdraw gives the id and is what the
 * callback receives, while mWithdraw supplies every value written. The callback is posted via
 * mMainThread after the save.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.EditWithdrawInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;

public class EditWithdrawInteractorImpl extends AbstractInteractor implements EditWithdrawInteractor {

    private Callback mCallback;
    private WithdrawRepository mWithdrawRepository;
    /**
     * mUpdatedWithdraw is the id source and callback payload; mWithdraw is the source of saved
     * values. They can differ, and the callback never receives the stored row.
     */
    private Withdraw mUpdatedWithdraw,mWithdraw;

    public EditWithdrawInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                    Callback callback, WithdrawRepository withdrawRepository, Withdraw updatedWithdraw,Withdraw withdraw) {
        super(threadExecutor, mainThread);
        this.mCallback = callback;
        this.mWithdrawRepository = withdrawRepository;
        this.mUpdatedWithdraw = updatedWithdraw;
        this.mWithdraw=withdraw;
    }

    @Override
    public void run() {
        int id = mUpdatedWithdraw.getId();
        Withdraw withdraw = mWithdrawRepository.getWithdrawById(id);
        // With no stored row, the withdraw is inserted exactly as given. Otherwise nine fields
        // are copied onto the stored row, which is then passed to insert.
        if (withdraw == null) {
            Withdraw newWithdraw=mWithdraw;
            mWithdrawRepository.insert(newWithdraw);
        } else {
            // Fields not set below, including the id, keep their stored values.
            withdraw.setMemberId(mWithdraw.getMemberId());
            withdraw.setBranchId(mWithdraw.getBranchId());
            withdraw.setSamityId(mWithdraw.getSamityId());
            withdraw.setMemberPrimaryProductId(mWithdraw.getMemberPrimaryProductId());
            withdraw.setSavingId(mWithdraw.getSavingId());
            withdraw.setSavingProductId(mWithdraw.getSavingProductId());
            withdraw.setAmount(mWithdraw.getAmount());
            withdraw.setDate(mWithdraw.getDate());
            withdraw.setStatus(mWithdraw.getStatus());

            mWithdrawRepository.insert(withdraw);
        }

        // Posted after the insert call, so the callback runs only once the save has been
        // requested.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onWithdrawUpdated(mUpdatedWithdraw);
            }
        });
    }
}
