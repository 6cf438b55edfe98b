/*
 * Saves a savings adjustment for the branch and user id stored in preferences through a remote
 * interactor. The constructor reads these ids and a software date from shared preferences, and the
 * API key from secure preferences, all once. newSavingsAdjustment stamps the branch and
 * authorizing user onto the given adjustment, shows progress and runs the save. The save's success
 * or failure callback then hides progress and passes the message to the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.SavingsAdjustmentSaveInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.SavingsAdjustmentSaveInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddSavingsAdjustmentPresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddSavingsAdjustmentPresenterImpl extends AbstractPresenter
        implements AddSavingsAdjustmentPresenter, SavingsAdjustmentSaveInteractor.Callback {

    private AddSavingsAdjustmentPresenter.View mView;

    private Context mContext;

    private int samityId;
    private int branchId;
    private int userId;

    private String softwareDate;
    private String mApiKey;
    private SecurePreferences mSecurePreferences;

    public AddSavingsAdjustmentPresenterImpl(
            Executor executor,
            MainThread mainThread,
            Context mContext,
            AddSavingsAdjustmentPresenter.View mView,
            int samityId) {
        super(executor, mainThread);
        this.mView = mView;
        this.samityId = samityId;
        this.mContext = mContext;

        // Branch and user ids are captured once here, so a later change in preferences does not
        // reach adjustments made by this instance.
        this.branchId = PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId);

        this.mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference",
                "com.bellatra.microfin360", true);
        this.mApiKey = mSecurePreferences.getString("api_key");

        // The stored value is read as a millisecond timestamp, turned into a Date and formatted as
        // a four-digit year, month and day joined by dashes, using the default-locale
        // SimpleDateFormat for that pattern.
        this.softwareDate = DateUtils
                .formatDate(
                        new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)),
                        new SimpleDateFormat("yyyy-MM-dd"));

        this.userId = PrefManager.getInstance(mContext).getInt(PrefManager.sUserId);
    }

    @Override
    public void newSavingsAdjustment(SavingsAdjustment adjustment) {
        // The caller's object is changed in place: any branch or authorizer already set on it is
        // overwritten before it is sent.
        adjustment.setBranchId(branchId);
        adjustment.setAuthorizedById(userId);

        mView.showProgress();

        SavingsAdjustmentSaveInteractor interactor =
                new SavingsAdjustmentSaveInteractorImpl(
                        mExecutor,
                        mMainThread,
                        adjustment,
                        mApiKey,
                        this);

        interactor.execute();
    }

    @Override
    public void onSavingsAdjustmentSaved(String message) {
        // When the view is null, this callback does nothing.
        if (mView != null) {
            mView.hideProgress();
            mView.onAdjustmentSaved(message);
        }
    }

    @Override
    public void onFailed(String message) {
        if (mView != null) {
            mView.hideProgress();
            mView.onAdjustmentNotSaved(message);
        }
    }

    @Override
    public void resume() {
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
    public void onError(String message) {

    }
}
