/*
 * Submits a loan closing: the closing goes to an interactor along with the API key, the current
 * user id, the software date, new due, due collection and loan transaction repositories, and the
 * context, and the interactor's result message is passed to the view. The API key and software
 * date are fixed in the constructor. The user id is read from PrefManager on each submission. Both
 * result callbacks skip the view when it is null.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddLoanClosingInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddLoanClosingInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanClosingPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.DueCollectionRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.DueRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddLoanClosingPresnterImpl extends AbstractPresenter implements AddLoanClosingPresenter, AddLoanClosingInteractor.Callback {

    private View mView;
    private int samityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private String softwareDate;

    public AddLoanClosingPresnterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId) {
        super(executor, mainThread);
        this.mView = view;
        this.samityId = samityId;
        this.mContext = context;
        this.mSecurePreferences = new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true);
        this.mApiKey = mSecurePreferences.getString("api_key");
        // Formatted once with the yyyy-MM-dd pattern and sent with every closing. A software date
        // changed after construction is not seen.
        this.softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
    }

    @Override
    public void onNewLoanClosing(LoanClosing loanClosing) {
        // The repositories are created on each call rather than passed into the constructor, so
        // every closing gets new instances.
        AddLoanClosingInteractorImpl interactor = new AddLoanClosingInteractorImpl(mExecutor, mMainThread, mApiKey, PrefManager.getInstance(mContext).getInt(PrefManager.sUserId), softwareDate, loanClosing, new DueRepositoryImpl(),new DueCollectionRepositoryImpl(),new LoanTransactionRepositoryImpl(), mContext, this);
        interactor.execute();
    }

    @Override
    public void onLoanClosingSuccess(String message) {
        // The null check keeps a result that arrives without a view from being dereferenced.
        if (mView!=null){
            this.mView.onLoanClosingSaved(message);
        }
    }

    @Override
    public void onLoanClosingFailed(String message) {
        if (mView!=null){
            this.mView.onLoanClosingNotSaved(message);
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
    public void onError(String message) {

    }
}
