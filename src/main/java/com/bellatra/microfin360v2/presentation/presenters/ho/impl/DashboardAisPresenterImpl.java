/*
 * Loads one AisSummaryInfo for a dashboard tab. resume calls getDashboardData, which shows
 * progress, reads the API token from SecurePreferences and runs a GetAisSummaryInteractorImpl with
 * this presenter as callback. The summary comes back through onAisSummaryRetrieved and goes to the
 * view's showMisSummary; noMisSummaryFound is the interactor's empty-result callback and changes
 * nothing in the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAisSummaryInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.impl.GetAisSummaryInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo;
import com.bellatra.microfin360v2.domain.repository.ho.AisSummaryRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.DashboardAisPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

public class DashboardAisPresenterImpl extends AbstractPresenter implements DashboardAisPresenter, GetAisSummaryInteractor.Callback {
    private final View mView;
    private final Context mContext;
    private final SecurePreferences mSecurePreferences;
    private final AisSummaryRepository mAisSummaryRepository;

    public DashboardAisPresenterImpl(Executor executor, MainThread mainThread,
                                     View view, Context mContext, SecurePreferences securePreferences,
                                     AisSummaryRepository aisSummaryRepository) {
        super(executor, mainThread);
        this.mView = view;
        this.mContext = mContext;
        this.mSecurePreferences = securePreferences;
        this.mAisSummaryRepository = aisSummaryRepository;
    }

    @Override
    public void resume() {
        // This is called on each resume, so the summary is fetched anew every time.
        getDashboardData();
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

    @Override
    public void getDashboardData() {
        mView.showProgress();
        String token = mSecurePreferences.getString("api_key");
        // A new interactor is built per call, so each request carries the token read just above.
        GetAisSummaryInteractor interactor = new GetAisSummaryInteractorImpl(mExecutor, mMainThread, this, token);
        interactor.execute();
    }

    @Override
    public void onAisSummaryRetrieved(AisSummaryInfo aisSummaryInfo) {

        // The summary is handed over as received; showMisSummary is the only display method the
        // view contract offers.
        mView.showMisSummary(aisSummaryInfo);
    }

    @Override
    public void noMisSummaryFound() {

    }

    @Override
    public void onError(String message) {

    }
}
