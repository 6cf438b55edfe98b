/*
 * Presenter for editing a regular loan transaction. It loads a member's regular loan products,
 * loads the details of one loan transaction, and submits the edited transaction through a single
 * edit interactor. The API key and the software date, formatted as yyyy-MM-dd, are read once in
 * the constructor and passed to each interactor. Each interactor receives this class as its
 * callback and reports back through the matching found, not-found or edit methods.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetEditRegularLoanTransInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetRegularLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.RegularLoanTransEditInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetEditRegularLoanTransInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetRegularRegularLoanListByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.RegularLoanTransEditInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditRegularLoneTransPresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class EditRegularLoneTransPresenterImpl extends AbstractPresenter implements EditRegularLoneTransPresenter, GetRegularLoanListByMemberInteractor.Callback, GetEditRegularLoanTransInteractor.Callback, RegularLoanTransEditInteractor.Callback {
    private SecurePreferences mSecurePreferences;
    /**
     * Taken from secure preferences once at construction and sent with every request this
     * presenter starts.
     */
    private String mApiKey;
    private String softwareDate;
    private EditRegularLoneTransPresenter.View mView;
    private int samityId;
    private Context mContext;

    public EditRegularLoneTransPresenterImpl(Executor executor, MainThread mainThread, Context context,
                                             EditRegularLoneTransPresenter.View mView, int samityId) {
        super(executor, mainThread);
        this.mView = mView;
        this.samityId = samityId;
        this.mContext = context;
        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "com.bellatra.microfin360", true);
        mApiKey = mSecurePreferences.getString("api_key");
        // The stored long is taken as epoch milliseconds and then formatted as yyyy-MM-dd for the
        // interactors.
        Date date_temp = new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate));
        softwareDate= DateUtils.formatDate(date_temp, new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public void getLoanListByMemberID(int members_id) {
        // The member id and the software date go to the list interactor, and results return
        // through onLoanProductListFound.
        GetRegularLoanListByMemberInteractor interactor = new GetRegularRegularLoanListByMemberInteractorImpl(mExecutor, mMainThread, mApiKey,
                members_id,softwareDate, this);
        interactor.execute();
    }

    @Override
    public void getMemberLoanDetails(int loanId, int transactionId) {
        // The argument order is loanId, softwareDate, transactionId, then the key; both ids are
        // ints, so mixing them up would not be caught by the compiler.
        GetEditRegularLoanTransInteractor loanDetailsInteractor = new GetEditRegularLoanTransInteractorImpl(mExecutor, mMainThread, loanId,
                softwareDate, transactionId, mApiKey, this);
        loanDetailsInteractor.execute();
    }

    @Override
    public void onRegularLoanEdit(RegularLoanTrans regularLoanTrans) {
        // The user id is read from preferences on each edit, so it reflects whichever user is
        // stored at that moment.
        RegularLoanTransEditInteractor interactor=new RegularLoanTransEditInteractorImpl(mExecutor,mMainThread,mApiKey,
                PrefManager.getInstance(mContext).getInt(PrefManager.sUserId),
                softwareDate,
                regularLoanTrans,this);
        interactor.execute();
    }

    @Override
    public void onLoanProductListFound(List<LoanProducts> loanLoanProducts) {
        // A null or empty product list is ignored and leaves the view unchanged.
        if (loanLoanProducts != null && loanLoanProducts.size() > 0) {
            mView.onLoanDataFound(loanLoanProducts);
        }
    }

    @Override
    public void onLoanProductListNotFound(String errorMsg) {

    }

    @Override
    public void onLoanDetailsFound(RegularLoanInfo regularLoanInfo) {
        // Calls the view without a null check, unlike the edit callbacks below.
        mView.setMemberLoanData(regularLoanInfo);
    }

    @Override
    public void onLoanDetailsNotFound(String msg) {
        mView.showError(msg);
    }

    @Override
    public void onEditSuccess(String message) {
        // Edit results are dropped when no view is attached.
        if(mView!=null)
        {
            mView.onEdited(message);
        }
    }

    @Override
    public void onEditNotSuccess(String errorMsg) {
        if(mView!=null)
        mView.onNotEdited(errorMsg);
    }

    @Override
    public void onError(String message) {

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
}
