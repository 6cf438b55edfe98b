/*
 * Drives the loan rebate screen. It lists rebates for one samity and branch, filtered by name,
 * date range and paging, and it deletes single rebates. Each action shows the view's progress
 * indicator and starts an interactor. Each of the four callbacks that carry a result hides the
 * indicator again and passes a list or a message to the view, first checking that the view is not
 * null.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteLoanRebateInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanRebateInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteLoanRebateInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllLoanRebateInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanRebatePresenter;

import java.util.List;

public class LoanRebatePresenterImpl extends AbstractPresenter implements LoanRebatePresenter, GetAllLoanRebateInteractor.Callback, DeleteLoanRebateInteractor.Callback {
    private LoanRebatePresenter.View mView;
    private String mAuthToken, mApiKey;
    /**
     * Samity and branch are fixed at construction and added to every list request, so callers pass
     * only the paging and filter values.
     */
    private int mSamityId;
    private int mBranchId;

    public LoanRebatePresenterImpl(Executor executor, MainThread mainThread, LoanRebatePresenter.View mView, String mAuthToken, int mSamityId, int mBranchId) {
        super(executor, mainThread);
        this.mView = mView;
        this.mAuthToken = mAuthToken;
        this.mSamityId = mSamityId;
        this.mBranchId = mBranchId;
        this.mApiKey = mAuthToken;
    }

    @Override
    public void onLoanRebateFound(List<LoanRebate> loanRebateList) {
        // The null check lets a result that arrives after the view is gone be dropped without
        // touching it.
        if (mView != null) {
            mView.hideProgress();
            mView.showLoanRebate(loanRebateList);
        }
    }

    @Override
    public void onLoanRebateNotFound(String msg) {
        // A not-found result hides the progress indicator and reports the message to the view.
        if (mView != null) {
            mView.hideProgress();
            mView.noRebateFound(msg);
        }
    }

    /**
     * A failure is shown the same way as an empty result, through noRebateFound, so the view
     * cannot tell the two apart from the call alone.
     */
    @Override
    public void onFailed(String msg) {
        if (mView != null) {
            mView.hideProgress();
            mView.noRebateFound(msg);
        }
    }

    @Override
    public void getAllLoanRebate(int limit, int offset, String name, String dateFrom, String dateTo) {
        mView.showProgress();
        // limit and offset page the query; for example, limit 20 with offset 40 asks for rows 41
        // to 60. The result lands in onLoanRebateFound, onLoanRebateNotFound or onFailed, and each
        // of these hides the progress shown just above.
        new GetAllLoanRebateInteractorImpl(mExecutor, mMainThread, limit, offset, name, mSamityId, mBranchId, dateFrom, dateTo, mApiKey, this).execute();
    }

    @Override
    public void onLoanRebateDelete(int rebateId, String softwareDate) {
        mView.showProgress();
        // The delete sends the rebate id, the branch and the software date. Its success is reported
        // through onSuccess.
        new DeleteLoanRebateInteractorImpl(mExecutor, mMainThread, mApiKey, rebateId, mBranchId, softwareDate, this).execute();
    }

    @Override
    public void onSuccess(String mesage) {
        // The delete result message goes to the view unchanged. The rebate list is not reloaded
        // here.
        if (mView != null) {
            mView.hideProgress();
            mView.onDeleteSuccess(mesage);
        }
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void destroy() {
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
}
