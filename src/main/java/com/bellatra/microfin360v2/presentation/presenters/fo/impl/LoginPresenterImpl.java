/*
 * Runs a username and password login on an interactor and maps its three outcomes onto the view.
 * Success passes the Auth object on, a rejected login shows the invalid-user string resource, and
 * any other failure shows a fixed message. Progress is shown before the interactor starts and
 * hidden again on each outcome.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.LoginInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.LoginInteractorImpl;
import com.bellatra.microfin360v2.domain.model.Auth;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoginPresenter;

public class LoginPresenterImpl extends AbstractPresenter implements LoginPresenter, LoginInteractor.Callback {

    private View mView;
    /**
     * Needed both by the login interactor and to read the error string resource in onLoginFailed.
     */
    private Context mContext;

    public LoginPresenterImpl(Executor executor, MainThread mainThread, View mView, Context mContext) {
        super(executor, mainThread);
        this.mView = mView;
        this.mContext = mContext;
    }

    @Override
    public void login(String username, String password) {

        mView.showProgress();
        // A new interactor is created for each attempt with the credentials as given. Nothing is
        // checked here, so empty fields are left to the interactor.
        new LoginInteractorImpl(mExecutor, mMainThread, this, username, password, mContext).execute();
    }

    @Override
    public void onLoginSuccess(Auth authObject) {
        mView.hideProgress();
        mView.onLoginSuccess(authObject);
    }


    @Override
    public void onLoginFailed() {
        mView.hideProgress();
        mView.showError(mContext.getResources().getString(R.string.error_invalid_user));
    }

    @Override
    public void onErrorFound() {
        mView.hideProgress();
        mView.showError("Something went wrong :(");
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
