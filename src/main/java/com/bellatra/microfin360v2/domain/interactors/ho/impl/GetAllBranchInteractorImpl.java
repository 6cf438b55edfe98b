/*
 * Loads all branches from a BranchRepository and delivers them to the Callback through
 * mMainThread. The repository read happens in run() itself, before the post, and only the result
 * is handed to mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAllBranchInteractor;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.repository.ho.BranchRepository;

import java.util.List;

public class GetAllBranchInteractorImpl extends AbstractInteractor implements GetAllBranchInteractor{

    private final Callback mCallback;
    private final BranchRepository mBranchRepository;

    public GetAllBranchInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback,
                                      BranchRepository branchRepository) {
        super(threadExecutor, mainThread);
        // Both dependencies are required; the repository is kept for run() and is not read here.
        if (branchRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mBranchRepository = branchRepository;
    }


    @Override
    public void run() {
        // Whatever the repository returns, including null or an empty list, goes to
        // onBranchRetrieved; noBranchFound is not called here.
        final List<Branch> branchList = mBranchRepository.getAllBranches();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onBranchRetrieved(branchList);
            }
        });
    }
}
