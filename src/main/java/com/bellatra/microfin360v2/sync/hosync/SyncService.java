/*
 * Creates one SyncAdapter per process under a static lock and returns its binder on each bind.
 */
package com.bellatra.microfin360v2.sync.hosync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Hands the system the binder of the one SyncAdapter (res/xml/syncadapter.xml).
 */
public class SyncService extends Service {

    private static final Object sSyncAdapterLock = new Object();
    private static SyncAdapter sSyncAdapter = null;

    @Override
    public void onCreate() {
        synchronized (sSyncAdapterLock) {
            if (sSyncAdapter == null) {
                // Built from the application context rather than the service, because the adapter
                // is kept in a static field and outlives any single service instance.
                sSyncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return sSyncAdapter.getSyncAdapterBinder();
    }
}
