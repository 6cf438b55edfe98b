/*
 * Reads all stored upload errors from the repository when run() executes and delivers them to the
 * callback inside a Runnable posted through mMainThread. A null repository or callback fails fast
 * in the constructor with IllegalArgumentException, so run() needs no null checks.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllErrorInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;

import java.util.List;

/**
 * This class is an implementation of {@link GetAllErrorInteractor} that
 * will be responsible for retrieving errors from the underlying
 * layers and posting it to the UI.
 */
public class GetAllErrorInteractorImpl extends AbstractInteractor implements GetAllErrorInteractor {

    private Callback mCallback;
    private UploadErrorRepository mUploadErrorRepository;

    public GetAllErrorInteractorImpl(Executor threadExecutor,
                                     MainThread mainThread,
                                     Callback callback,
                                     UploadErrorRepository uploadErrorRepository) {
        super(threadExecutor, mainThread);
        if (uploadErrorRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mUploadErrorRepository = uploadErrorRepository;
    }

    @Override
    public void run() {
        // Fetched before posting so the repository call stays on the thread running run(); only
        // the callback invocation is handed to mMainThread, and it receives exactly the list
        // returned here.
        final List uploadErrorList = mUploadErrorRepository.getAllErrors();
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onErrorRetrieved(uploadErrorList);
            }
        });
    }
}
