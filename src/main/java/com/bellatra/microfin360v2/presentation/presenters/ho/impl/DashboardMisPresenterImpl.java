/*
 * Drives a dashboard screen that fetches a summary on each resume. getDashboardData shows
 * progress, hides retry, reads the stored "api_key" preference and runs a new summary interactor
 * with this presenter as its callback. The interactor answers through onMisSummaryRetrieved, which
 * clears progress and retry and displays the summary, or noMisSummaryFound, which shows an error
 * and offers retry. startSyncProcess starts a separate background download that is handed the view
 * and preferences itself rather than reporting back through this presenter's callbacks.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisSummaryInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetMisSummaryInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo;
import com.bellatra.microfin360v2.domain.repository.ho.MisSummaryRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.DashboardMisPresenter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.threading.ho.HoDashboardAsyncDownload;
import com.bellatra.microfin360v2.utils.SecurePreferences;

public class DashboardMisPresenterImpl extends AbstractPresenter implements DashboardMisPresenter,
        GetMisSummaryInteractor.Callback  {

    private final DashboardMisPresenter.View mView;
    private final Context mContext;
    private final SecurePreferences mSecurePreferences;
    private final MisSummaryRepository mMisSummaryRepository;

    public DashboardMisPresenterImpl(Executor executor, MainThread mainThread,
                                     View view, Context context, SecurePreferences securePreferences,
                                     MisSummaryRepository misSummaryRepository) {
        // Unlike the other presenters here, the context is also passed to the base class.
        super(executor, mainThread, context);
        mView = view;
        mContext = context;
        mSecurePreferences = securePreferences;
        mMisSummaryRepository = misSummaryRepository;
    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {

        // Each resume starts a fresh fetch, so returning to the screen reloads the summary and
        // shows progress again.
        getDashboardData();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void getDashboardData() {
        mView.showProgress();
        // Retry stays hidden while a request is in flight; noMisSummaryFound is what makes it
        // visible again.
        mView.hideRetry();

        // The key is read on every call rather than cached in a field, so a changed stored value
        // is used on the next fetch.
        String api_id = mSecurePreferences.getString("api_key");
        // A new interactor is built per request; mExecutor and mMainThread are the instances
        // injected through the constructor and kept by AbstractPresenter.
        GetMisSummaryInteractor getMisSummaryInteractor = new GetMisSummaryInteractorImpl(mExecutor,mMainThread,this,api_id);
        getMisSummaryInteractor.execute();
    }

    @Override
    public void startSyncProcess() {
        mView.showProgress();

        // This download runs on the shared singleton executor and main thread, not the ones
        // injected into this presenter, and nothing in this class hides the progress shown above
        // for this path.
        HoDashboardAsyncDownload hoDataAsyncDownload = new HoDashboardAsyncDownload(MainThreadImpl.getInstance(), ThreadExecutor.getInstance(),
                mContext, mView,mSecurePreferences);
        hoDataAsyncDownload.execute();
    }


    @Override
    public void onError(String message) {

    }

    @Override
    public void onMisSummaryRetrieved(MisSummaryInfo misSummaryInfo) {
        // Mirrors the setup in getDashboardData, clearing progress and retry before the summary
        // reaches the view.
        mView.hideProgress();
        mView.hideRetry();
        mView.showMisSummary(misSummaryInfo);
    }

    public void noMisSummaryFound(){
        // The message is fixed text, and retry is made visible after progress is hidden so the
        // user can request the data again.
        mView.showError("No Data Found");
        mView.hideProgress();
        mView.showRetry();
    }
}
