/*
 * Lazily built singleton whose post hands each Runnable to a Handler bound to the main Looper, so
 * work from background threads runs on the UI thread in posting order.
 */
package com.bellatra.microfin360v2.threading;

import android.os.Handler;
import android.os.Looper;

import com.bellatra.microfin360v2.domain.executor.MainThread;

/**
 * Runs the posted runnables on the app's main (UI) thread.
 */
public class MainThreadImpl implements MainThread {

    private static MainThread sMainThread;

    private Handler mHandler;

    private MainThreadImpl() {
        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized so that two threads calling first at the same moment still get a single
     * instance.
     */
    public static synchronized MainThread getInstance() {
        if (sMainThread == null) {
            sMainThread = new MainThreadImpl();
        }
        return sMainThread;
    }

    @Override
    public void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
