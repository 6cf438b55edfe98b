/*
 * Loads MisBranchWiseInfo rows for a report screen. resume calls getReportData, which shows
 * progress, reads the API token from SecurePreferences and runs a
 * GetMisBranchCumulativeInteractorImpl with this presenter as callback. onMisBranchRetrieved
 * passes the list to the view as received.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetMisBranchCumulativeInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.CumulativeLoanReportPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class CumulativeLoanReportPresenterImpl extends AbstractPresenter implements
        CumulativeLoanReportPresenter, GetMisBranchInteractor.Callback {

    private final View mView;
    private SecurePreferences mSecurePreferences;

    public CumulativeLoanReportPresenterImpl(Executor executor, MainThread mainThread, View view,
                                             SecurePreferences securePreferences) {
        super(executor, mainThread);
        this.mView = view;
        this.mSecurePreferences = securePreferences;
    }

    @Override
    public void resume() {
        // This fires on every resume, so the data is requested again each time.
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
        // CumulativeSavingReportPresenterImpl builds this same interactor class with the same
        // arguments, so both presenters receive the same kind of list from the same source.
        GetMisBranchInteractor interactor = new GetMisBranchCumulativeInteractorImpl(mExecutor, mMainThread, this, token);
        interactor.execute();
    }

    @Override
    public void onMisBranchRetrieved(List<MisBranchWiseInfo> misBranchWiseInfoList) {
        // The list is forwarded as it is; nothing is sorted or filtered here.
        mView.showReportData(misBranchWiseInfoList);
    }

    @Override
    public void noMisBranchFound() {

    }

    @Override
    public void onError(String message) {

    }
}
