/*
 * Loads MisComponentDaily rows for a report screen. resume calls getReportData, which shows
 * progress, reads the API token from SecurePreferences and runs a
 * GetMisComponentWiseInteractorImpl with this presenter as callback. The rows then come back
 * through onMisComponentRetrieved and go to the view unchanged.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisComponentWiseInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetMisComponentWiseInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentDaily;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.ComponentDailyReportPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class ComponentDailyReportPresenterImpl extends AbstractPresenter
        implements ComponentDailyReportPresenter, GetMisComponentWiseInteractor.Callback {
    private final View mView;
    private SecurePreferences mSecurePreferences;

    public ComponentDailyReportPresenterImpl(Executor executor, MainThread mainThread, View view,
                                             SecurePreferences securePreferences) {
        super(executor, mainThread);
        this.mView = view;
        this.mSecurePreferences = securePreferences;
    }

    @Override
    public void resume() {
        // This is called on every resume, so the report reloads each time the presenter resumes.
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
        // Progress starts here; onMisComponentRetrieved hides it before handing the rows to the
        // view, and noMisComponentFound hides it when the request fails or brings no data.
        mView.showProgress();
        // The token is looked up at each call, not kept in a field, so a newly stored key takes
        // effect on the next load.
        String token = mSecurePreferences.getString("api_key");
        GetMisComponentWiseInteractor interactor = new GetMisComponentWiseInteractorImpl(mExecutor, mMainThread, this, token);
        interactor.execute();
    }

    @Override
    public void onMisComponentRetrieved(List<MisComponentDaily> misComponentDailyList) {
        mView.hideProgress();
        mView.showReportData(misComponentDailyList);
    }

    @Override
    public void noMisComponentFound() {
        // Only the progress indicator changes here; the view gets no list and no message.
        mView.hideProgress();
    }

    @Override
    public void onError(String message) {

    }
}
