/*
 * Loads every branch for the branch list screen. resume calls getReportData, which shows progress,
 * reads the API token from SecurePreferences and runs a GetAllBranchInteractorImpl with this
 * presenter as callback. The interactor answers through onBranchRetrieved, which hides progress
 * and shows the list, or through noBranchFound, which hides progress and shows an error.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAllBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetAllBranchInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.repository.ho.BranchRepository;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchDailyInfoRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.BranchDailyReportPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class BranchDailyReportPresenterImpl extends AbstractPresenter implements BranchDailyReportPresenter
        , GetAllBranchInteractor.Callback {
    private final View mView;
    private final MisBranchDailyInfoRepository mMisBranchDailyInfoRepository;
    private final BranchRepository mBranchRepository;
    private SecurePreferences mSecurePreferences;

    public BranchDailyReportPresenterImpl(Executor executor, MainThread mainThread,
                                          SecurePreferences securePreferences,
                                          View view, MisBranchDailyInfoRepository misBranchDailyInfoRepository,
                                          BranchRepository branchRepository) {
        super(executor, mainThread);
        this.mView = view;
        mMisBranchDailyInfoRepository = misBranchDailyInfoRepository;
        mBranchRepository = branchRepository;
        this.mSecurePreferences = securePreferences;
    }

    @Override
    public void resume() {
        // This runs on every resume, so each return to the screen fetches the branch list again.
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
        // Each call builds a new interactor that carries the token read just above, so a token
        // changed since the last load is used.
        GetAllBranchInteractor interactor = new GetAllBranchInteractorImpl(mExecutor, mMainThread, this, token);
        interactor.execute();
    }

    @Override
    public void onBranchRetrieved(List<Branch> branchs) {
        mView.hideProgress();
        mView.showReportData(branchs);
    }

    @Override
    public void noBranchFound() {
        mView.hideProgress();
        // The neighbouring report presenters at most hide progress when nothing is found. This one
        // also tells the user, through showError with a fixed message.
        mView.showError("No Data Found");
    }

    @Override
    public void onError(String message) {

    }
}
