/*
 * Passes an executor and a main thread to the AbstractInteractor base, but run has an empty body,
 * so executing this interactor stores nothing and calls no callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddSamityInteractor;

public class AddSamityInteractorImpl extends AbstractInteractor implements AddSamityInteractor{
    public AddSamityInteractorImpl(Executor threadExecutor, MainThread mainThread) {
        super(threadExecutor, mainThread);
    }

    @Override
    public void run() {

    }
}
