/*
 * Reads MIS branch-wise daily records and all branches from two repositories and delivers them
 * together to the Callback through mMainThread. Both reads happen in run() before anything is
 * posted. The choice of callback is made in run() as well, and it depends only on the daily
 * records, so only the chosen call is posted.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisBranchDailyInteractor;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo;
import com.bellatra.microfin360v2.domain.repository.ho.BranchRepository;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchDailyInfoRepository;

import java.util.List;

public class GetMisBranchDailyInteractorImpl extends AbstractInteractor implements GetMisBranchDailyInteractor {

    private final Callback mCallback;
    private final MisBranchDailyInfoRepository mMisBranchDailyInfoRepository;
    private final BranchRepository mBranchRepository;

    public GetMisBranchDailyInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                           Callback callback,
                                           MisBranchDailyInfoRepository misBranchDailyInfoRepository,
                                           BranchRepository branchRepository) {
        super(threadExecutor, mainThread);
        // All three dependencies are required; none of them is read until run().
        if (misBranchDailyInfoRepository == null || callback == null || branchRepository == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mMisBranchDailyInfoRepository = misBranchDailyInfoRepository;
        mBranchRepository = branchRepository;
    }

    @Override
    public void run() {
        final List<MisBranchWiseDailyInfo> branchWiseDailyInfoList = mMisBranchDailyInfoRepository.getAllMisBranchWiseDailyInfo();
        // Read even when the daily list turns out empty, and passed on without a null or empty
        // check of its own.
        final List<Branch> branchList = mBranchRepository.getAllBranches();

        // For example, 3 daily records with an empty branch list still go to
        // onMisBranchDailyDataRetrieved, while 0 daily records go to noMisBranchDailyDataFound
        // whatever branches exist.
        if(branchWiseDailyInfoList != null && branchWiseDailyInfoList.size() > 0) {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.onMisBranchDailyDataRetrieved(branchWiseDailyInfoList, branchList);
                }
            });
        } else {
            mMainThread.post(new Runnable() {
                @Override
                public void run() {
                    mCallback.noMisBranchDailyDataFound();
                }
            });
        }
    }
}
