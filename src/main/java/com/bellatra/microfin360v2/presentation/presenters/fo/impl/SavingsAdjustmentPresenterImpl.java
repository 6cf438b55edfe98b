/*
 * Lists and deletes savings adjustments for one samity and branch through remote interactors. Both
 * requests show progress before starting, and all four result callbacks hide it, so each request
 * ends with one hide call whatever the outcome. Each callback checks the view for null before
 * touching it. The constructor copies the auth token into mApiKey, which both interactors receive.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingsAdjustmentInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingAdjustmentDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSavingsAdjustmentInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.SavingAdjustmentDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingsAdjustmentPresenter;

import java.util.List;

public class SavingsAdjustmentPresenterImpl extends AbstractPresenter implements SavingsAdjustmentPresenter, GetAllSavingsAdjustmentInteractor.Callback, SavingAdjustmentDeleteInteractor.Callback {
    private View mView;
    private String mAuthToken;
    private int mSamityId;
    private int mBranchId;
    private String mApiKey;

    public SavingsAdjustmentPresenterImpl(Executor executor, MainThread mainThread, View view, String mAuthToken, int mSamityId, int mBranchId) {
        super(executor, mainThread);
        this.mView = view;
        this.mAuthToken = mAuthToken;
        this.mSamityId = mSamityId;
        this.mBranchId = mBranchId;
        // mApiKey and mAuthToken hold the same string.
        this.mApiKey = mAuthToken;
    }

    @Override
    public void onAdjustmentFound(List<SavingsAdjustment> savingsAdjustmentList) {
        // The request methods below call mView without this check, so only the callbacks tolerate
        // a null view.
        if (mView != null) {
            mView.hideProgress();
            mView.showSavingsAdjustment(savingsAdjustmentList);
        }
    }


    @Override
    public void onAdjustmentNotFound(String message) {
        // The message is ignored; only progress is hidden, leaving any list already shown
        // unchanged.
        if (mView != null) {
            mView.hideProgress();
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onAdjustmentDeleted(String message) {
        if (mView != null) {
            mView.hideProgress();
            // The delete message goes to the view, which decides what to refresh; no reload is
            // started here.
            mView.onDeleteSuccess(message);
        }
    }

    @Override
    public void onFailed(String message) {
        if (mView != null) {
            mView.hideProgress();
            mView.onDeleteNotSuccess(message);
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void getAllSavingAdjustment(int limit, int offset, String name, String dateFrom, String dateTo) {
        mView.showProgress();
        // Samity and branch ids come from the constructor; the caller supplies paging, name filter
        // and date range.
        GetAllSavingsAdjustmentInteractor interactor = new GetAllSavingsAdjustmentInteractorImpl(mExecutor, mMainThread, limit, offset, name, mSamityId, mBranchId, dateFrom, dateTo, mApiKey, this);
        interactor.execute();
    }

    @Override
    public void onAdjustmentDelete(int adjustmentId, String softwareDate) {
        mView.showProgress();
        // The software date is sent with the adjustment id; the result returns through
        // onAdjustmentDeleted or onFailed.
        SavingAdjustmentDeleteInteractor interactor = new SavingAdjustmentDeleteInteractorImpl(mExecutor, mMainThread, adjustmentId, softwareDate, mApiKey, this);
        interactor.execute();
    }

}
