/*
 * Reads all MIS branch-wise records from MisBranchInfoRepository and reports them to the Callback
 * through mMainThread. The repository is read in run(), and the result is held in a final local so
 * the posted Runnable can capture it.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisBranchInteractor;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchInfoRepository;

import java.util.List;

public class GetMisBranchInteractorImpl extends AbstractInteractor implements GetMisBranchInteractor{

    private final Callback mCallback;
    private final MisBranchInfoRepository mMisBranchInfoRepository;

    public GetMisBranchInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback,
                                      MisBranchInfoRepository misBranchInfoRepository) {
        super(threadExecutor, mainThread);
        if (misBranchInfoRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mMisBranchInfoRepository = misBranchInfoRepository;
    }

    @Override
    public void run() {
        // Read outside the posted Runnable; only the null-or-empty decision and the callback run
        // inside it.
        final List<MisBranchWiseInfo> misBranchWiseInfoList = mMisBranchInfoRepository.getAllMisBranchWiseInfo();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // The empty check happens inside the Runnable; for example, an empty list posts
                // one Runnable that then calls noMisBranchFound.
                if(misBranchWiseInfoList != null && misBranchWiseInfoList.size() > 0) {
                    mCallback.onMisBranchRetrieved(misBranchWiseInfoList);
                } else {
                    mCallback.noMisBranchFound();
                }
            }
        });
    }
}
