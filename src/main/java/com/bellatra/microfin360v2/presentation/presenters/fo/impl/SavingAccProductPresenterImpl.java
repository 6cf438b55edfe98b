/*
 * Presents payable amounts and branch bank heads for a saving account product screen by starting
 * interactors and relaying their callbacks to the view. The constructor reads an api_key string
 * from a SecurePreferences store and passes it to both interactors it starts. getPayableAmount
 * shows progress, and both onPayableAmountFound and onPayableAmountNotFound hide it, so each
 * payable request ends with one hide call. getBranchBankHead shows no progress, and its callbacks
 * forward only a non-empty list to the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GellAllBankHeadInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetPayableAmountInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GellAllBankHeadInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetPayableAmountInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SavingAccProductPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

/**
 * Registers itself as the callback for both interactors, so their results come back to the methods
 * below.
 */
public class SavingAccProductPresenterImpl extends AbstractPresenter implements SavingAccProductPresenter, GetPayableAmountInteractor.Callback, GellAllBankHeadInteractor.Callback {
    private Executor mExecutor;
    private MainThread mMainThread;
    private SavingAccProductPresenter.View mView;
    private Context mContext;
    private int mSamityId;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;

    public SavingAccProductPresenterImpl(Executor executor, MainThread mainThread, int SamityId, Context mContext, SavingAccProductPresenter.View mView) {
        super(executor, mainThread);
        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mView = mView;
        this.mSamityId = SamityId;
        this.mContext = mContext;
        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "SECURE_PREFERENCES_KEY_PLACEHOLDER", true);
        // The key is read once here and kept in mApiKey; a value stored under api_key later is not
        // seen by this instance.
        mApiKey = mSecurePreferences.getString("api_key");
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

    @Override
    public void getPayableAmount(int productId, String period, String installmentAmount) {
        mView.showProgress();
        // Product id, period and installment amount are passed through as given; the result
        // arrives in onPayableAmountFound or onPayableAmountNotFound.
        GetPayableAmountInteractor interactor = new GetPayableAmountInteractorImpl(mExecutor, mMainThread, productId, period, installmentAmount, mApiKey, this);
        interactor.execute();
    }

    @Override
    public void getBranchBankHead(int branchId) {
        new GellAllBankHeadInteractorImpl(mExecutor, mMainThread, branchId, mApiKey, this).execute();
    }


    @Override
    public void onPayableAmountFound(String totalPayable) {
        mView.hideProgress();
        // Progress is already hidden, so a null total ends the request with the view's amount left
        // unchanged.
        if (totalPayable != null) {
            mView.setPayableAmount(totalPayable);
        }
    }

    @Override
    public void onPayableAmountNotFound() {
        mView.hideProgress();
    }

    @Override
    public void onBankHeadFound(List<BankHeads> bankHeadsList) {
        // A null or empty list is dropped, so the view keeps whatever bank heads it already had.
        if (bankHeadsList != null && bankHeadsList.size() > 0) {
            mView.setBankHead(bankHeadsList);
        }
    }

    @Override
    public void onBankHeadNotFound() {

    }
}
