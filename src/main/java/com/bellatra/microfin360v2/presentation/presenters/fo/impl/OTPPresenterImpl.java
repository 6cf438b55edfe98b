/*
 * Sends an OTP, its reference and the selected deposit and loan ids to a repayment interactor, and
 * turns the outcome into view calls. Submitting shows a progress indicator. Each of the five
 * outcome callbacks hides it before telling the view of success, failure, expiry, an invalid OTP
 * or a pending transaction. The API key is read from secure preferences once, in the constructor.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.OTPInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.OTPInteractorImpl;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.OTPPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class OTPPresenterImpl extends AbstractPresenter implements OTPPresenter, OTPInteractor.Callback{

    /*to inform view*/
    private OTPPresenter.View mView;

    /**
     * These hold the same executor and main thread that are passed to the superclass.
     * OTPSubmission hands these fields to the interactor.
     */
    private MainThread mMainThread;
    private Executor mExecutor;
    private Context mContext;

    /*api key for authentication*/
    private String mAPIKey;

    /*secure shared preference*/
    private SecurePreferences mSecurePreferences;

    public OTPPresenterImpl(Executor mExecutor, MainThread mainThread, OTPPresenter.View view, Context mContext) {
        super(mExecutor, mainThread);

        this.mView = view;
        this.mMainThread = mainThread;
        this.mExecutor = mExecutor;
        this.mContext = mContext;

        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "SECURE_PREFERENCES_KEY_PLACEHOLDER", true);
        // Read once, so a key stored later reaches only a new presenter.
        mAPIKey = mSecurePreferences.getString("api_key");
    }


    @Override
    public void OTPSubmission(String reference, String otp, List<Integer> depositIds, List<Integer> loanIds, String mfiReference) {
        // The progress indicator stays up until one of the outcome callbacks below hides it.
        mView.showProgress();
        (new OTPInteractorImpl(mExecutor, mMainThread, reference, otp ,this, mAPIKey,  depositIds, loanIds, mfiReference)).execute();
    }

    /*Presenter methods*/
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

    /*OTP interactor interface*/
    @Override
    public void onError(String error) {
    }

    @Override
    public void onRepaymentSuccess(ResponseTelecashRepayment telecashSuccessResponse) {
        mView.hideProgress();
        mView.onRepaymentSuccess(telecashSuccessResponse);
    }

    /**
     * The response status is passed to the view unchanged.
     */
    @Override
    public void onOTPExpire(int status) {
        mView.hideProgress();
        mView.onOTPExpire(status);
    }

    @Override
    public void onOTPInvalid(String msg) {
        mView.hideProgress();
        mView.showError(msg);
    }

    @Override
    public void onRepaymentFailed(ResponseTelecashRepayment failedResponse) {
        mView.hideProgress();
        mView.onRepaymentFailed(failedResponse);
    }

    @Override
    public void onTransactionPending(String pendingMsg) {
        mView.hideProgress();
        // A pending transaction has no final result yet, so the view gets onNotResult with the
        // message instead of a success or failure.
        mView.onNotResult(pendingMsg);
    }
}
