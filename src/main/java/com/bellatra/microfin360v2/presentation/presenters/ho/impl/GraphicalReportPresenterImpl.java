/*
 * Fetches three independent datasets for a graphical report screen. Each getter shows progress,
 * reads the stored "api_key" preference, builds a new interactor with this presenter as callback
 * and runs it. Results arrive at onMisComponentRetrieved, onMisBranchRetrieved or
 * onAisBranchRetrieved, which pass the list to the matching view method, while each no-data
 * callback hides progress. Nothing loads on resume, so the view must call the getters itself, in
 * any order, since none depends on another. The three repositories are stored, but the interactors
 * are built only from the executor, main thread, callback and key.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAisBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetMisComponentInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.impl.GetAisBranchInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetMisBranchCumulativeInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetMisCumComponentInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo;
import com.bellatra.microfin360v2.domain.repository.ho.AisBranchInfoRepository;
import com.bellatra.microfin360v2.domain.repository.ho.MisBranchInfoRepository;
import com.bellatra.microfin360v2.domain.repository.ho.MisComponentInfoRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.GraphicalReportPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class GraphicalReportPresenterImpl extends AbstractPresenter implements GraphicalReportPresenter,
        GetMisComponentInteractor.Callback, GetMisBranchInteractor.Callback, GetAisBranchInteractor.Callback {

    private final GraphicalReportPresenter.View mView;
    private final MisComponentInfoRepository mMisComponentInfoRepository;
    private final MisBranchInfoRepository mMisBranchInfoRepository;
    private final AisBranchInfoRepository mAisBranchInfoRepository;
    /**
     * Source of the key that each getter reads when it starts a request.
     */
    private final SecurePreferences mSecurePreferences;

    public GraphicalReportPresenterImpl(Executor executor, MainThread mainThread, View view,
                                        SecurePreferences securePreferences, MisComponentInfoRepository misComponentInfoRepository,
                                          MisBranchInfoRepository misBranchInfoRepository,
                                          AisBranchInfoRepository aisBranchInfoRepository) {
        super(executor, mainThread);

        mView = view;
        mMisComponentInfoRepository = misComponentInfoRepository;
        mMisBranchInfoRepository = misBranchInfoRepository;
        mAisBranchInfoRepository = aisBranchInfoRepository;
        mSecurePreferences = securePreferences;
    }


    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void noMisComponentFound() {
        // Called when the component fetch comes back empty; hiding progress is the only signal the
        // view gets.
        mView.hideProgress();
    }

    @Override
    public void noMisBranchFound() {
        // Same empty-result handling as the component case, applied to the branch-wise fetch.
        mView.hideProgress();
    }

    @Override
    public void noAisBranchFound() {
        // Same empty-result handling, applied to the AIS branch fetch.
        mView.hideProgress();
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void getComponentWiseLoanReportData() {
        // In this class only the no-data callbacks hide progress; the success callbacks call the
        // view's show methods alone.
        mView.showProgress();

        // Each getter reads the key itself instead of sharing a cached value.
        String api_id = mSecurePreferences.getString("api_key");
        // Runs the cumulative component interactor, which answers through onMisComponentRetrieved
        // or noMisComponentFound below.
        GetMisCumComponentInteractorImpl getMisComponentInteractor = new GetMisCumComponentInteractorImpl(mExecutor, mMainThread, this,
                api_id);
        getMisComponentInteractor.execute();
    }

    @Override
    public void getMisBranchWiseData() {
        mView.showProgress();

        String api_id = mSecurePreferences.getString("api_key");
        // Branch-wise data comes from the cumulative branch interactor, which answers through
        // onMisBranchRetrieved or noMisBranchFound.
        GetMisBranchCumulativeInteractorImpl getMisBranchInteractor = new GetMisBranchCumulativeInteractorImpl(mExecutor, mMainThread, this,
                api_id);
        getMisBranchInteractor.execute();
    }

    @Override
    public void getAisBranchWiseData() {
        mView.showProgress();

        String api_id = mSecurePreferences.getString("api_key");
        // This is the same interactor type that IncomeExpenseReportPresenterImpl runs. It answers
        // through onAisBranchRetrieved or noAisBranchFound.
        GetAisBranchInteractorImpl getAisBranchInteractor = new GetAisBranchInteractorImpl(mExecutor, mMainThread, this,
                api_id);
        getAisBranchInteractor.execute();
    }

    @Override
    public void onMisComponentRetrieved(List<MisComponentWiseInfo> misComponentWiseInfoList) {
        // The list is handed over as received, with no filtering or sorting here.
        mView.showComponentWiseLoanReport(misComponentWiseInfoList);
    }

    @Override
    public void onMisBranchRetrieved(List<MisBranchWiseInfo> misBranchWiseInfoList) {
        mView.showBranchWiseData(misBranchWiseInfoList);
    }

    @Override
    public void onAisBranchRetrieved(List<AisBranchWiseInfo> aisBranchWiseInfoList) {
        mView.showAisBranchWiseData(aisBranchWiseInfoList);
    }

    @Override
    public void onError(String message) {

    }
}
