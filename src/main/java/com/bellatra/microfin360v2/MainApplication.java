package com.bellatra.microfin360v2;

import android.app.Application;
import android.util.Log;

import com.raizlabs.android.dbflow.config.FlowManager;

/**
 * The application: opens the local database and records which screen the user is on.
 */
public class MainApplication extends Application {

    private static final String TAG = "MainApplication";

    private static MainApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        FlowManager.init(this);
    }

    public static synchronized MainApplication getInstance() {
        return sInstance;
    }

    /**
     * No analytics service is attached: the screen name is only logged.
     */
    public void trackScreenView(String screenName) {
        Log.i(TAG, "Screen: " + screenName);
    }
}
