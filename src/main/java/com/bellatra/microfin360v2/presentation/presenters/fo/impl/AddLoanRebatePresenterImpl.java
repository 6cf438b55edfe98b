/*
 * Submits a loan rebate: it stamps the current user id as the authoriser on the given LoanRebate,
 * shows progress, and sends the rebate with the API key to an interactor. Success and failure both
 * hide progress and then pass the interactor's message to the view. The API key is read once from
 * SecurePreferences in the constructor.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddLoanRebateInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddLoanRebateInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanRebatePresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddLoanRebatePresenterImpl extends AbstractPresenter implements AddLoanRebatePresenter, AddLoanRebateInteractor.Callback {

    private View mView;
    private int samityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private String softwareDate;

    public AddLoanRebatePresenterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId) {
        super(executor, mainThread);
        this.mView = view;
        this.samityId = samityId;
        this.mContext = context;
        mSecurePreferences = new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true);
        mApiKey = mSecurePreferences.getString("api_key");
        softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));

    }

    @Override
    public void onNewTransaction(final LoanRebate loanRebate) {
        // The rebate passed in is changed in place before sending, so the caller's object also
        // carries the user id afterwards.
        loanRebate.setAuthorisedBy(PrefManager.getInstance(mContext).getInt(PrefManager.sUserId));
        // Progress is hidden by whichever of onSuccess or onFailed answers this request.
        mView.showProgress();
        AddLoanRebateInteractorImpl interactor = new AddLoanRebateInteractorImpl(mExecutor, mMainThread, mApiKey, loanRebate, this);
        interactor.execute();
    }

    @Override
    public void onSuccess(String message) {
        // Progress is hidden before the view reacts, so any message it shows is not covered by the
        // indicator.
        mView.hideProgress();
        mView.onRebateSuccess(message);
    }

    @Override
    public void onFailed(String message) {
        mView.hideProgress();
        mView.onRebateFailed(message);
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
