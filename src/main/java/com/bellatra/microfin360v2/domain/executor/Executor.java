package com.bellatra.microfin360v2.domain.executor;

import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;

/**
 * A simple interface describing an executor that works in the sense of a thread pool.
 */
public interface Executor {
    /**
     * Implementations call the interactor's run method off the caller's thread.
     */
    void execute(final AbstractInteractor interactor);
}
