/*
 * Builds a presenter that reads the API key from secure preferences and does nothing else. Every
 * lifecycle method and onError has an empty body, no interactor is started, and the view is never
 * called.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraNomineePresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

public class MraNomineePresenterImpl extends AbstractPresenter
        implements MraNomineePresenter {

    private MraNomineePresenter.View mView;
    private int mSamityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private Executor mExecutor;
    private MainThread mMainThread;


    public MraNomineePresenterImpl(Executor executor, MainThread mainThread, Context context,
                               MraNomineePresenter.View view) {
        super(executor, mainThread);

        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mView = view;
        this.mContext = context;

        // Same store name and key as the other Mra presenters, so it reads the same api_key value.
        // The key is read once and kept in mApiKey.
        this.mSecurePreferences = new SecurePreferences(mContext,
                "microfin365-preference", "com.bellatra.microfin360", true);
        this.mApiKey = mSecurePreferences.getString("api_key");
    }

    /**
     * The message is ignored and the view is not told.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
