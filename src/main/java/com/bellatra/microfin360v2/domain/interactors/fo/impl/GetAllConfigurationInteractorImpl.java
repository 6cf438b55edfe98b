/*
 * Reads every configuration from the injected repository and posts the list through mMainThread to
 * the callback. The constructor rejects a null repository or callback with
 * IllegalArgumentException, so run() relies on both being set.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllConfigurationInteractor;
import com.bellatra.microfin360v2.domain.repository.fo.ConfigurationRepository;

import java.util.List;

public class GetAllConfigurationInteractorImpl extends AbstractInteractor implements GetAllConfigurationInteractor {

    private ConfigurationRepository mConfigurationRepository;
    private GetAllConfigurationInteractor.Callback mCallback;

    public GetAllConfigurationInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                             Callback callback, ConfigurationRepository configurationRepository) {
        super(threadExecutor, mainThread);
        if (configurationRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        this.mCallback = callback;
        this.mConfigurationRepository = configurationRepository;
    }

    @Override
    public void run() {

        // Read in run(), not in the constructor, so the list reflects the repository at the time
        // the interactor runs.
        final List configurationList = mConfigurationRepository.getAllConfigurations();

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onConfigurationRetrieved(configurationList);
            }
        });
    }
}
