/*
 * Lists one-time loan transactions for one samity and branch, with paging and filters, and deletes
 * single transactions. The list request shows progress, and its callbacks either pass the data on
 * or show an error and reset the view, hiding progress in both cases. Deletion goes through the
 * regular loan transaction delete interactor, using the software date taken at construction. Its
 * callbacks pass the success or failure message to the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllOneTimeLoanTransInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.RegularLoanTransDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllOneTimeLoanTransInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.RegularLoanTransDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoan;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.OneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OneTimeLoanTransPresenterImpl extends AbstractPresenter implements OneTimeLoanTransPresenter, GetAllOneTimeLoanTransInteractor.Callback, RegularLoanTransDeleteInteractor.Callback{

    /* Inform Activity*/
    private View mView;

    /**
     * Holds the authorization string given to the constructor. The same string is also stored as
     * mApiKey, so the list request and the delete request send the same value.
     */
    private String mAuthToken;

    /*samity id contained*/
    private int mSamityId;

    /*branch id contained*/
    private int mBranchId;

    /*api key*/
    private String mApiKey;

    /*Context mContext*/
    private Context mContext;

    /**
     * Epoch milliseconds from preferences, formatted once as yyyy-MM-dd; this class uses it only
     * for deletion.
     */
    private String softwareDate;

    public OneTimeLoanTransPresenterImpl(Executor executor, MainThread mainThread, View view, String authorization, int selectedSamityId, int branchId, Context context) {
        super(executor, mainThread);
        this.mView = view;
        this.mAuthToken = authorization;
        this.mSamityId = selectedSamityId;
        this.mBranchId = branchId;
        this.mApiKey = authorization;
        this.mContext = context;
        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
    }

    /*Model methods*/
    @Override
    public void getAllOneTimeLoanTransaction(int limit, int offset, String name, final int loanType
            , final int productId, String dateFrom, String dateTo, final int loanStatus) {
        // Progress is hidden in onDataFound and onDataNotFound.
        mView.showProgress();
        (new GetAllOneTimeLoanTransInteractorImpl(mExecutor, mMainThread, mAuthToken, limit, offset, this, name, mSamityId, mBranchId,
                loanType, productId, dateFrom, dateTo, loanStatus)).execute();
    }

    /**
     * Deletion uses the regular loan delete interactor, keyed by transaction id and loan id,
     * with new due collection and loan transaction repositories.
     */
    @Override
    public void onDeleteTransaction(int loanId, int transactionId) {
        (new RegularLoanTransDeleteInteractorImpl(mExecutor, mMainThread, mApiKey, transactionId, loanId, mBranchId, softwareDate, this,
                new DueCollectionRepositoryImpl(), new LoanTransactionRepositoryImpl(), mContext)).execute();
    }



    /**
     * Each list reaches the view only when it has entries, so an empty transaction list leaves the
     * earlier data on screen. Progress is hidden in every case.
     */
    @Override
    public void onDataFound(List<OneTimeLoan> loanTrans, List<LoanProducts> loanProductList) {
        if (loanTrans.size() > 0 && loanTrans != null) {
            mView.setTransactionData(loanTrans);
        }
        if (loanProductList.size() > 0 && loanProductList != null) {
            mView.showLoanProducts(loanProductList);
        }

        mView.hideProgress();
    }

    /**
     * After the message is shown and progress is hidden, the view is told to reset.
     */
    @Override
    public void onDataNotFound(String msg) {
        if (mView!=null)
        mView.showError(msg);
        mView.hideProgress();
        mView.onResetView();
    }



    @Override
    public void onDeleteSuccess(String successMsg) {
        if (mView!=null)
        mView.onTransactionDeleted(successMsg);
        mView.hideProgress();
    }

    /**
     * Both delete outcomes end by hiding progress.
     */
    @Override
    public void onDeleteNotSuccess(String msg) {
        if (mView!=null)
        mView.onTransactionNotDeleted(msg);
        mView.hideProgress();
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
    public void onError(String error) {

    }
}
