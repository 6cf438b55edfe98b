/*
 * Loads every MIS component-wise info record from a local repository and reports the result
 * through the callback, posted via mMainThread. It chooses between a found callback and a
 * not-found callback.
 */
package com.bellatra.microfin360v2.domain.interactors.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisComponentInteractor;
import com.bellatra.microfin360v2.domain.repository.ho.MisComponentInfoRepository;

import java.util.List;

public class GetMisComponentInteractorImpl extends AbstractInteractor
        implements GetMisComponentInteractor {

    private final GetMisComponentInteractor.Callback mCallback;
    private final MisComponentInfoRepository mMisComponentInfoRepository;

    public GetMisComponentInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         GetMisComponentInteractor.Callback callback,
                                         MisComponentInfoRepository misComponentInfoRepository) {
        super(threadExecutor, mainThread);
        if (misComponentInfoRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mMisComponentInfoRepository = misComponentInfoRepository;
    }

    @Override
    public void run() {
        // The repository read happens in run() before posting, so only the delivery of the result
        // goes through mMainThread.
        final List misComponentWiseInfoList =
                mMisComponentInfoRepository.getAllMisComponentWiseInfo();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // The found or not-found decision is made inside the posted Runnable. A null list
                // and an empty list both lead to noMisComponentFound. Any non-empty list is passed
                // on unchanged.
                if (misComponentWiseInfoList != null && misComponentWiseInfoList.size() > 0) {
                    mCallback.onMisComponentRetrieved(misComponentWiseInfoList);
                } else {
                    mCallback.noMisComponentFound();
                }
            }
        });
    }

}
