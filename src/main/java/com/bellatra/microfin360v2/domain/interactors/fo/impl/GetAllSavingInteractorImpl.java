/*
 * Loads savings, deposits and withdrawals for every samity that meets on a given day. run() first
 * asks the samity repository for that day's samities and collects their ids into mSamityIdList. It
 * then passes that one id list to the saving, deposit and withdraw repositories and posts the
 * three results through mMainThread to onSavingRetrieved.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;

import java.util.ArrayList;
import java.util.List;

public class GetAllSavingInteractorImpl extends AbstractInteractor implements GetAllSavingInteractor{
    private SavingRepository mSavingRepository;
    private Callback mCallback;
    private String mSamityDay;
    private SamityRepository mSamityRepository;
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private List<Integer> mSamityIdList;

    public GetAllSavingInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback,
                                      SavingRepository savingRepository, DepositRepository depositRepository,
                                      WithdrawRepository withdrawRepository,SamityRepository samityRepository, String samityDay) {
        super(threadExecutor, mainThread);

        // Fields are set only when all five collaborators are non-null; samityDay itself is not
        // checked.
        if (samityRepository != null && savingRepository != null && depositRepository != null
                && withdrawRepository != null && callback != null) {
            mCallback = callback;
            mSavingRepository = savingRepository;
            mDepositRepository = depositRepository;
            mWithdrawRepository = withdrawRepository;
            mSamityRepository = samityRepository;
            mSamityDay = samityDay;

            mSamityIdList = new ArrayList<>();
        }
    }


    @Override
    public void run() {
        // The day string is passed as given, and the samities it returns decide which records the
        // three later reads cover.
        List<Samity> samityList = mSamityRepository.getSamityListByDay(mSamityDay);
        // An empty samity list leaves mSamityIdList empty, and that empty list is still passed to
        // all three repositories.
        for (Samity s : samityList) {
            mSamityIdList.add(s.getId());
        }

        // All three reads share the same id list, so savings, deposits and withdrawals cover the
        // same set of samities.
        final List savings = mSavingRepository.getSavingListBySamityList(mSamityIdList);
        final List deposits = mDepositRepository.getDepositListBySamityList(mSamityIdList);
        final List withdraws = mWithdrawRepository.getWithdrawListBySamityList(mSamityIdList);

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onSavingRetrieved(savings, deposits,withdraws);
            }
        });
    }
}
