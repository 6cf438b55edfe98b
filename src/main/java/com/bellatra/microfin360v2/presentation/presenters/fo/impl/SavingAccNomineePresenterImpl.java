/*
 * Handles the nominee step of a savings account: it sends the account with its nominees to be
 * saved or edited, and forwards nominee deletion and nominee-button visibility straight to the
 * view. Save and edit both show progress and run an interactor with the API key read once at
 * construction. Both interactors get this presenter as the SavingAccSaveInteractor callback, so
 * either outcome lands in onSuccess or onFailed, which hide progress and report.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingAccSaveInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.SavingAccEditInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.SavingAccSaveInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccNomineePresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class SavingAccNomineePresenterImpl extends AbstractPresenter implements SavingAccNomineePresenter,
        SavingAccSaveInteractor.Callback{

    /**
     * These hide the inherited executor and main thread fields; both are set to the constructor
     * arguments.
     */
    private Executor mExecutor;
    private MainThread mMainThread;
    private SavingAccNomineePresenter.View mView;
    private int mSamityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;

    public SavingAccNomineePresenterImpl(Executor executor, MainThread mainThread,
                                         int mSamityId, Context mContext,
                                         SavingAccNomineePresenter.View mView) {
        super(executor, mainThread);
        mExecutor = executor;
        mMainThread = mainThread;
        this.mView = mView;
        this.mSamityId = mSamityId;
        this.mContext = mContext;

        // The API key is read once here from the secure preference file.
        mSecurePreferences = new SecurePreferences(mContext,
                "microfin365-preference",
                "<SECURE_PREFERENCES_KEY>",
                true);
        mApiKey = mSecurePreferences.getString("api_key");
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

    @Override
    public void onNomineeDelete(SavingAccNominee nominee) {
        // No interactor is involved: the nominee is only handed back to the view.
        mView.onNomineeDelete(nominee);
    }

    @Override
    public void onSavingAccSave(SavingAccOpen accOpen, List<SavingAccNominee> nominees) {
        //hit api
        mView.showProgress();
        new SavingAccSaveInteractorImpl(mExecutor,
                mMainThread,
                accOpen,
                nominees,
                mApiKey,
                this)
                .execute();
    }

    @Override
    public void onSavingAccEdit(SavingAccOpen accOpen, List<SavingAccNominee> nominees) {
        //hit api
        mView.showProgress();
        // Same arguments as save; only the interactor class differs, and its result comes back
        // through the same callbacks.
        new SavingAccEditInteractorImpl(mExecutor,
                mMainThread,
                accOpen,
                nominees,
                mApiKey,
                this)
                .execute();
    }

    @Override
    public void hindNomineeButton() {
        mView.onHideNomineeButton();
    }

    @Override
    public void viewNomineeButton() {
        mView.onVisibleNomineeButton();
    }

    @Override
    public void onSuccess(String message) {
        mView.hideProgress();
        // Success is reported through showError with a prefix, so a message "saved" is shown as
        // "Success saved".
        mView.showError("Success " + message);
        // Called after the message and only on success; onFailed never calls onSaved.
        mView.onSaved();
    }

    @Override
    public void onFailed(String message) {
        mView.hideProgress();
        mView.showError("Failed " + message);
    }
}
