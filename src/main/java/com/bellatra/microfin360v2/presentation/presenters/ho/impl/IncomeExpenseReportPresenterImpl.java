/*
 * Loads a branch-wise report each time its screen resumes. getReportData shows progress, reads the
 * stored "api_key" preference and runs an interactor with this presenter as callback. A non-empty
 * result hides progress and goes to showReportData, while an empty result only hides progress.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAisBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.impl.GetAisBranchInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.IncomeExpenseReportPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class IncomeExpenseReportPresenterImpl extends AbstractPresenter implements IncomeExpenseReportPresenter,
        GetAisBranchInteractor.Callback{

    private final IncomeExpenseReportPresenter.View mView;
    private final SecurePreferences mSecurePreferences;

    public IncomeExpenseReportPresenterImpl(Executor executor, MainThread mainThread, View view,
                                            SecurePreferences securePreferences) {
        super(executor, mainThread);

        mView = view;
        mSecurePreferences = securePreferences;
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Reloads on every resume, so returning to the screen always fetches the data again.
        getReportData();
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

        // The key is read per call rather than held in a field, so a changed stored value is used
        // on the next load.
        String api_id = mSecurePreferences.getString("api_key");
        GetAisBranchInteractorImpl getAisBranchInteractor = new GetAisBranchInteractorImpl(mExecutor, mMainThread, this,
                api_id);
        getAisBranchInteractor.execute();
    }

    @Override
    public void noAisBranchFound() {
        // The empty case clears progress only and gives the view no separate no-data signal.
        mView.hideProgress();
    }

    @Override
    public void onAisBranchRetrieved(List<AisBranchWiseInfo> aisBranchList) {
        // Progress is hidden first, matching the show in getReportData, and then the list goes to
        // the view unchanged.
        mView.hideProgress();
        mView.showReportData(aisBranchList);
    }

    @Override
    public void onError(String message) {

    }
}
