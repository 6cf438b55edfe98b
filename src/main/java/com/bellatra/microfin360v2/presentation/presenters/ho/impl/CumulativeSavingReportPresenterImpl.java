/*
 * Loads MisBranchWiseInfo rows for a report screen. resume calls getReportData, which shows
 * progress, reads the API token from SecurePreferences and runs a
 * GetMisBranchCumulativeInteractorImpl with this presenter as callback. onMisBranchRetrieved hands
 * the list to the view unchanged.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetMisBranchCumulativeInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.CumulativeSavingReportPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class CumulativeSavingReportPresenterImpl extends AbstractPresenter implements
        CumulativeSavingReportPresenter, GetMisBranchInteractor.Callback {
    private final View mView;
    /**
     * This is where the API token is read on each load.
     */
    private final SecurePreferences mSecurePreferences;

    public CumulativeSavingReportPresenterImpl(Executor executor, MainThread mainThread,
                                               View view, SecurePreferences securePreferences) {
        super(executor, mainThread);
        this.mView = view;
        this.mSecurePreferences = securePreferences;
    }

    @Override
    public void resume() {
        // This runs on every resume, so the list is requested again each time.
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
        // This uses the same interactor class and arguments as CumulativeLoanReportPresenterImpl;
        // the two presenters differ only in the view contract they serve.
        GetMisBranchInteractor interactor = new GetMisBranchCumulativeInteractorImpl(mExecutor, mMainThread, this, token);
        interactor.execute();
    }

    @Override
    public void onMisBranchRetrieved(List<MisBranchWiseInfo> misBranchWiseInfoList) {
        // The list is forwarded unchanged; nothing is filtered or reordered here.
        mView.showReportData(misBranchWiseInfoList);
    }

    @Override
    public void noMisBranchFound() {

    }

    @Override
    public void onError(String message) {

    }
}
