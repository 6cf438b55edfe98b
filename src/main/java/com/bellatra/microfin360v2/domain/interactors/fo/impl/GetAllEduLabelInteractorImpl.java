/*
 * Loads every educational qualification record from the repository inside run() and hands the list
 * to the callback through a Runnable posted on mMainThread, so the repository read happens on
 * whatever thread executes run() while the callback goes through the main-thread poster. The
 * constructor rejects a null repository or callback up front, which lets run() use both without
 * checks.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllEduLabelInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.EducationalQualificationRepository;

import java.util.List;

/**
 * This class is an implementation of {@link GetAllEduLabelInteractor} that
 * will be responsible for retrieving educational qualification data from the underlying
 * layers and posting it to the UI.
 */
public class GetAllEduLabelInteractorImpl extends AbstractInteractor implements GetAllEduLabelInteractor {

    private Callback mCallback;
    private EducationalQualificationRepository mEduQualificationRepository;

    public GetAllEduLabelInteractorImpl(Executor threadExecutor,
                                        MainThread mainThread,
                                        Callback callback,
                                        EducationalQualificationRepository eduQualificationRepository) {
        super(threadExecutor, mainThread);
        // Only the repository and callback are checked; the executor and main-thread objects go
        // straight to the superclass.
        if (eduQualificationRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mEduQualificationRepository = eduQualificationRepository;
    }

    @Override
    public void run() {
        // Captured as a final local so the anonymous Runnable can still read it after run()
        // returns.
        final List qualificationList = mEduQualificationRepository.getAllEduQualifications();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onEduLabelRetrieved(qualificationList);
            }
        });
    }
}
