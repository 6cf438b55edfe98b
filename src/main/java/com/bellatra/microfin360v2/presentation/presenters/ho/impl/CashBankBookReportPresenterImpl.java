/*
 * Loads AisBranchWiseInfo rows for a report screen. resume calls getReportData, which shows
 * progress, reads the API token from SecurePreferences and runs a GetAisBranchInteractorImpl with
 * this presenter as callback. onAisBranchRetrieved hides progress and passes the list to the view
 * unchanged; noAisBranchFound only hides progress.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAisBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.impl.GetAisBranchInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.CashBankBookReportPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class CashBankBookReportPresenterImpl extends AbstractPresenter implements CashBankBookReportPresenter,
        GetAisBranchInteractor.Callback {
    private final View mView;
    private final SecurePreferences mSecurePreferences;

    public CashBankBookReportPresenterImpl(Executor executor, MainThread mainThread, View view,
                                           SecurePreferences securePreferences) {
        super(executor, mainThread);
        this.mView = view;
        this.mSecurePreferences = securePreferences;
    }

    @Override
    public void resume() {
        // Every resume starts a fresh request, so the progress indicator shows again.
        getReportData();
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
    public void getReportData() {
        mView.showProgress();
        String token = mSecurePreferences.getString("api_key");
        // The interactor gets this presenter as its callback, so its results arrive in the two
        // methods below.
        GetAisBranchInteractor interactor = new GetAisBranchInteractorImpl(mExecutor, mMainThread, this, token);
        interactor.execute();
    }

    @Override
    public void onAisBranchRetrieved(List<AisBranchWiseInfo> aisBranchWiseInfoList) {
        mView.hideProgress();
        mView.showReportData(aisBranchWiseInfoList);
    }

    @Override
    public void noAisBranchFound() {
        // The view is sent no message and no empty list; only the progress indicator started in
        // getReportData is cleared.
        mView.hideProgress();
    }

    @Override
    public void onError(String message) {

    }
}
