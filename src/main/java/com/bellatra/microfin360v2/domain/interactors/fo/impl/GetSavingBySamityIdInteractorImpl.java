/*
 * Loads everything a samity's savings screen needs in one pass: its deposits, withdraws, members
 * and savings, each read from its own repository by the same samity id. The constructor rejects a
 * null repository or callback up front, so run can use them without further checks. The samity id
 * is an int and is not checked. run reads all four lists on the calling thread. Only after all
 * four reads does it post one Runnable to the main thread, so the callback receives the four lists
 * together.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSavingBySamityIdInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;

import java.util.ArrayList;
import java.util.List;

public class GetSavingBySamityIdInteractorImpl extends AbstractInteractor implements GetSavingBySamityIdInteractor {

    private GetSavingBySamityIdInteractor.Callback mCallback;

    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private MemberRepository mMemberRepository;
    private SavingRepository mSavingRepository;

    private int mSamityId;

    public GetSavingBySamityIdInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                             Callback callback,
                                             DepositRepository depositRepository,
                                             WithdrawRepository withdrawRepository,
                                             MemberRepository memberRepository,
                                             SavingRepository savingRepository, int samityId) {

        super(threadExecutor, mainThread);

        // The check runs after super, so the base class is already built when the exception is
        // thrown. Callers get IllegalArgumentException rather than a later NullPointerException
        // inside run.
        if (depositRepository == null || withdrawRepository == null || memberRepository == null || savingRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }

        this.mCallback = callback;
        this.mDepositRepository = depositRepository;
        this.mWithdrawRepository = withdrawRepository;
        this.mMemberRepository = memberRepository;
        this.mSavingRepository = savingRepository;
        this.mSamityId = samityId;

    }

    @Override
    public void run() {
        // Deposits are passed on as the repository returned them, while members, savings and
        // withdraws are copied into new ArrayLists. Later changes to those three repository lists
        // therefore do not show in what the callback gets.
        final List deposits = mDepositRepository.getDepositListBySamityId(mSamityId);
        final List members = new ArrayList<>(mMemberRepository.getMemberListBySamityId(mSamityId));
        final List savings = new ArrayList<>(mSavingRepository.getSavingListBySamityId(mSamityId));
        final List withdraws = new ArrayList<>(mWithdrawRepository.getWithdrawListBySamityId(mSamityId));

        // The lists are final so the anonymous Runnable can capture them. Note that the callback
        // order is deposits, withdraws, members, savings, which differs from the order they are
        // read in.
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onSavingRetrieved(deposits, withdraws, members, savings);
            }
        });
    }
}
