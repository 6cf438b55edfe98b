package com.bellatra.microfin360v2.domain.executor;

/**
 * Describes the main thread of the application, to which runnables can be posted.
 */
public interface MainThread {
    /**
     * Lets background work hand results back to the UI thread.
     */
    void post(final Runnable runnable);
}
