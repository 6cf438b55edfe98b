/*
 * Reads every due and every due collection from two injected repositories and posts both lists
 * together through mMainThread to the callback. Dues are read before due collections, and both
 * reads finish before anything is posted.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllDueInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.DueCollectionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.DueRepository;

import java.util.List;

public class GetAllDueInteractorImpl extends AbstractInteractor implements GetAllDueInteractor {

    private Callback mCallback;
    private DueRepository mDueRepository;
    private DueCollectionRepository mDueCollectionRepository;


    public GetAllDueInteractorImpl(Executor threadExecutor,
                                   MainThread mainThread,
                                   GetAllDueInteractor.Callback callback,
                                   DueRepository dueRepository,
                                   DueCollectionRepository dueCollectionRepository) {
        super(threadExecutor, mainThread);
        // Fields are assigned only when all three arguments are non-null. Unlike the configuration
        // and deposit interactors, a null argument throws nothing here and leaves every field
        // unset.
        if (dueRepository != null && dueCollectionRepository != null && callback != null) {
            this.mCallback = callback;
            this.mDueRepository = dueRepository;
            this.mDueCollectionRepository = dueCollectionRepository;
        }
    }

    @Override
    public void run() {

        final List dueList = mDueRepository.getAllDues();
        final List dueCollectionList = mDueCollectionRepository.getAllDueCollections();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                // The callback receives dues first, then due collections.
                mCallback.onDueRetrieved(dueList, dueCollectionList);
            }
        });
    }
}
