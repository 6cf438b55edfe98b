/*
 * Saves a regular loan installment through AddRegularLoanTransInteractorImpl and forwards the
 * interactor's result to the view. transactionRollback lets the caller delete saved loan
 * transactions with MFSTransactionDeleteInteractorImpl. The API key and the yyyy-MM-dd software
 * date are fixed at construction, while the user id is read from preferences on each save. Both
 * result callbacks check the view for null before using it.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddRegularLoanTrans;
import com.bellatra.microfin360v2.domain.interactors.fo.MFSTransactionDeleteInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddRegularLoanTransInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MFSTransactionDeleteInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanTrans;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddRegularLoneTransPresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddRegularLoneTransPresenterImpl extends AbstractPresenter implements AddRegularLoneTransPresenter, AddRegularLoanTrans.Callback, MFSTransactionDeleteInteractor.Callback {

    private View mView;
    /**
     * Stored by the constructor but not read by any method here.
     */
    private int samityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey, softwareDate;


    public AddRegularLoneTransPresenterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId) {
        super(executor, mainThread);
        this.mView = view;
        this.samityId = samityId;
        this.mContext = context;
        mSecurePreferences = new SecurePreferences(context, "microfin365-preference",
                "<secure-preferences-key>", true);
        // Read once, so a key stored later is not used by this presenter.
        mApiKey = mSecurePreferences.getString("api_key");
        // The stored milliseconds are formatted once as yyyy-MM-dd. Later changes to the stored
        // software date are not picked up.
        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(this.mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public void onNewTransaction(RegularLoanTrans transactionInfo) {

        // Creates a new interactor per installment, with this presenter as its callback, so
        // results arrive at onTransactionSuccess or onTransactionFailed.
        AddRegularLoanTransInteractorImpl addRegularLoanTransInteractor = new AddRegularLoanTransInteractorImpl(mExecutor, mMainThread, this.mApiKey, PrefManager.getInstance(this.mContext).getInt(PrefManager.sUserId), softwareDate, transactionInfo, this);
        addRegularLoanTransInteractor.execute();
    }

    @Override
    public void onDeleteNotSuccess(String message) {

    }

    @Override
    public void onDeleteSuccess() {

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

    @Override
    public void onError(String errorMsg) {

    }

    @Override
    public void transactionRollback(List<Integer> loanTransactionIds) {
        // The first list argument is always a new empty list, and only loanTransactionIds comes
        // from the caller. The delete callbacks do not reach the view.
        MFSTransactionDeleteInteractorImpl transactionDeleteInteractor = new MFSTransactionDeleteInteractorImpl(this.mExecutor,
                this.mMainThread, new ArrayList<Integer>(), loanTransactionIds, mApiKey, this);
        transactionDeleteInteractor.execute();
    }

    @Override
    public void onTransactionSuccess(String message, String mfsReferenceNumber, String telecashPaymentReferenceId, List<Integer> loanTransactionIds) {
        // A result that arrives while no view is set is dropped instead of failing.
        if (mView != null) {
            mView.onTransactionSaved(message, mfsReferenceNumber, telecashPaymentReferenceId, loanTransactionIds);
        }
    }

    @Override
    public void onTransactionFailed(String message) {
        // The failure message from the interactor is passed to the view unchanged.
        if (mView != null) {
            mView.onTransactionNotSaved(message);
        }
    }


}
