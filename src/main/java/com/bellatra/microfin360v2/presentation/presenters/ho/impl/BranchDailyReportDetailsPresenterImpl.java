/*
 * Loads the daily figures of one branch for a detail screen. resume calls getComponentData, which
 * shows progress, reads the API token from SecurePreferences and runs a
 * GetDailyBranchInteractorImpl built with mBranchId and this presenter as callback. The interactor
 * answers through onDailyBranchDataRetrieved, which hides progress and passes the response on, or
 * through noDailyBranchDataFound, which only hides progress.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetDailyBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetDailyBranchInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.MisDailyBranchWiseResponse;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.BranchDailyReportDetailsPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

public class BranchDailyReportDetailsPresenterImpl extends AbstractPresenter
        implements BranchDailyReportDetailsPresenter, GetDailyBranchInteractor.Callback {
    private final View mView;
    /**
     * Set once in the constructor. It is the branch id given to every interactor this presenter
     * builds.
     */
    private final int mBranchId;
    private SecurePreferences mSecurePreferences;

    public BranchDailyReportDetailsPresenterImpl(Executor executor, MainThread mainThread, View view,
                                                 int mBranchId, SecurePreferences mSecurePreferences) {
        super(executor, mainThread);
        this.mView = view;
        this.mBranchId = mBranchId;
        this.mSecurePreferences = mSecurePreferences;
    }

    @Override
    public void resume() {
        // This runs on every resume, so returning to the screen sends the request again.
        getComponentData(mBranchId);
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
    public void getComponentData(int branchId) {
        mView.showProgress();
        // The token is read at each call rather than in the constructor, so a token stored later
        // is used on the next load.
        String token = mSecurePreferences.getString("api_key");
        GetDailyBranchInteractor interactor = new GetDailyBranchInteractorImpl(mExecutor, mMainThread, this,
                token, mBranchId);
        interactor.execute();

    }

    @Override
    public void onDailyBranchDataRetrieved(MisDailyBranchWiseResponse misDailyBranchWiseResponse) {
        mView.hideProgress();
        mView.showComponentDetailsData(misDailyBranchWiseResponse);

    }

    @Override
    public void noDailyBranchDataFound() {
        mView.hideProgress();
    }

    @Override
    public void onError(String message) {

    }
}
