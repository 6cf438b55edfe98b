/*
 * Lists, deletes and loads saving accounts for one samity and branch by starting remote
 * interactors and routing their results to the view. Samity and branch ids are fixed at
 * construction and added to every list query, so callers supply only paging and filter values.
 * Only the list request shows progress, and both of its callbacks hide it. Delete and load-by-id
 * report back without a progress indicator, and onDeleted passes its returned message to showError
 * just as onNotDeleted does.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSavingAccountInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSavingAccById;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingAccDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSavingAccountInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetSavingAccByIdImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.SavingAccDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccount;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccountPresenter;

import java.util.List;

public class SavingAccountPresenterImpl extends AbstractPresenter implements SavingAccountPresenter, GetAllSavingAccountInteractor.Callback, SavingAccDeleteInteractor.Callback, GetSavingAccById.Callback {
    private View mView;
    private String mAuthToken;
    private int mSamityId;
    private int mBranchId;
    private String mApiKey;

    public SavingAccountPresenterImpl(Executor executor, MainThread mainThread, View view, String authToken, int samityId, int branchId) {
        super(executor, mainThread);
        this.mView = view;
        this.mAuthToken = authToken;
        this.mSamityId = samityId;
        this.mBranchId = branchId;
        // mApiKey holds the same string as mAuthToken; the list query passes mAuthToken, while
        // delete and load-by-id pass mApiKey.
        this.mApiKey = authToken;
    }

    @Override
    public void onSavingAccountsRetrieved(int savingCount, List<SavingAccount> savingAccounts, List<SavingProduct> savingProducts) {
        mView.hideProgress();
        // Accounts are shown before products. savingCount is not passed on to the view.
        mView.showSavingsAccount(savingAccounts);
        mView.showSavingProduct(savingProducts);
    }

    @Override
    public void noSavingAccountsFound() {
        mView.hideProgress();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void pause() {
        //nothing to do here
    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {
        //nothing to do here
    }

    @Override
    public void destroy() {
        //nothing to do here
    }

    @Override
    public void getAllSavingAccount(int limit, int offset, String name, int savingsType, int productId, String dateFrom, String dateTo, int savingStatus) {
        mView.showProgress();
        // Argument order must match the interactor constructor: the callback sits between offset
        // and name, and the stored samity and branch ids are placed among the caller's filters.
        GetAllSavingAccountInteractor interactor = new GetAllSavingAccountInteractorImpl(mExecutor, mMainThread, mAuthToken, limit, offset, this, name, mSamityId, mBranchId, savingsType, productId, dateFrom, dateTo, savingStatus);
        interactor.execute();
    }

    @Override
    public void deleteSavingAcc(int savingAccId, int userId) {
        // No progress is shown for a delete; the outcome returns through onDeleted or
        // onNotDeleted.
        SavingAccDeleteInteractor interactor = new SavingAccDeleteInteractorImpl(mExecutor, mMainThread, savingAccId, userId, mApiKey, this);
        interactor.execute();
    }

    @Override
    public void editSavingAcc(int savingAccId) {
        // Editing starts by fetching the stored account; the account and its nominee list reach
        // the view through onSavingAccDataFound, or the message through onSavingAccDataNotFound.
        GetSavingAccById interactor = new GetSavingAccByIdImpl(mExecutor, mMainThread, savingAccId, mApiKey, this);
        interactor.execute();
    }


    /**
     * A successful delete resets the view and then shows the returned message; a failed one shows
     * only the message and leaves the view as it was.
     */
    @Override
    public void onDeleted(String message) {
        mView.onResetUI();
        mView.showError(message);
    }

    @Override
    public void onNotDeleted(String message) {
        mView.showError(message);
    }


    @Override
    public void onSavingAccDataFound(SavingAccOpen savingAccOpen, List<SavingAccNominee> savingAccNomineeList) {
        mView.setSavingAccData(savingAccOpen, savingAccNomineeList);
    }

    @Override
    public void onSavingAccDataNotFound(String msg) {
        mView.showError(msg);
    };

}
