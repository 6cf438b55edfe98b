/*
 * Presents a filtered, paged list of regular loan transactions and deletes single transactions,
 * standing between a view and two interactors. Each request shows progress, then builds an
 * interactor with the shared executor and main thread and with this presenter as its callback. The
 * result comes back through onDataFound or onDataNotFound for the list, and through
 * onDeleteSuccess or onDeleteNotSuccess for a delete; each of these updates the view and hides
 * progress. Samity id, branch id, token and a formatted software date are fixed at construction
 * and reused by every request.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllRegularLoanTransInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.RegularLoanTransDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllRegularLoanTransInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.RegularLoanTransDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.RegularLoanTransPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class RegularLoanTransPresenterImpl extends AbstractPresenter implements RegularLoanTransPresenter,
        GetAllRegularLoanTransInteractor.Callback, RegularLoanTransDeleteInteractor.Callback {

    int index =0;
    private RegularLoanTransPresenter.View mView;

    private String mAuthToken;
    private int mSamityId;
    private int mBranchId;
    private Context mContext;
    private String softwareDate;
    private String mApiKey;
    public RegularLoanTransPresenterImpl(Executor executor, MainThread mainThread,
                                         RegularLoanTransPresenter.View view,
                                         String authToken,
                                         int samityId,
                                         int mBranchId,
                                         Context context){
        super(executor, mainThread);
        mView = view;
        mAuthToken = authToken;
        mSamityId = samityId;
        this.mBranchId = mBranchId;
        // The delete path sends this field while the list path sends mAuthToken; both hold the
        // same constructor token.
        mApiKey = authToken;
        mContext = context;

       // Read once here: the software date stored in PrefManager as a millisecond value becomes a
       // yyyy-MM-dd string, so a later change to that preference reaches deletes only through a
       // new presenter.
       softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext)
                .getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));

    }

    @Override
    public void getAllRegularLoanTransaction(int limit, int offset, String name,
                                             int loanType, int productId, String dateFrom, String dateTo, int loanStatus) {
        // Progress stays up until one of the list callbacks calls hideProgress.
        mView.showProgress();

        // Samity and branch come from the constructor; the paging and filter arguments are passed
        // through unchanged.
        new GetAllRegularLoanTransInteractorImpl(mExecutor,
                mMainThread,
                mAuthToken,
                limit, offset,
                this,
                name,
                mSamityId,mBranchId,loanType,productId,dateFrom,dateTo,loanStatus)
                .execute();
    }

    @Override
    public void onDeleteLoan(int transactionId, int loanId) {
        mView.showProgress();

        // Fresh due-collection and loan-transaction repositories are built for each delete, and
        // the construction-time software date is sent with the branch id.
        new RegularLoanTransDeleteInteractorImpl(mExecutor,mMainThread,mApiKey,transactionId,loanId,mBranchId,
        softwareDate,
                this,
                new DueCollectionRepositoryImpl(), new LoanTransactionRepositoryImpl(),mContext).execute();

    }

    @Override
    public void onDataFound(List<RegularLoan> regularLoans,List<LoanProducts> loanProducts) {
        // setTransactionData is not called for a null or empty list, and products are checked
        // separately, so either one can reach the view without the other.
        if (regularLoans != null && regularLoans.size() > 0){
            mView.setTransactionData(regularLoans);
        }

        if (loanProducts != null && loanProducts.size() > 0){

            mView.showLoanProducts(loanProducts);
        }

        // Progress is hidden on every data callback, even when both lists were empty.
        mView.hideProgress();

    }

    @Override
    public void onDataNotFound(String errorMessage) {
        if (mView != null){
            mView.showError(errorMessage);
        }


        mView.hideProgress();
        // After the error is shown and progress hidden, the view is told to reset.
        mView.onResetView();
    }

    @Override
    public void onDeleteSuccess(String successMessage) {
        if (mView != null){
            mView.onTransactionDeleted(successMessage);
        }

        mView.hideProgress();
    }

    @Override
    public void onDeleteNotSuccess(String errorMessage) {
        if (mView != null){
            mView.onTransactionNotDeleted(errorMessage);
        }

        mView.hideProgress();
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
    public void resume() {
    }

    @Override
    public void onError(String message) {

    }


}
