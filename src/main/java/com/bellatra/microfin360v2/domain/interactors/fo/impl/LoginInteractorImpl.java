/*
 * The service and the Call are created inside run rather than in the constructor, so each run
 * sends a fresh request built from the stored username and password. Unlike the other interactors
 * here, the outcome is decided by the HTTP status code rather than a status inside the body. With
 * HTTP 200, an auth status of "successful" leads to onLoginSuccess with the converted model; any
 * other auth status leads to onLoginFailed. A non-200 code or a transport failure leads to
 * onErrorFound. Every outcome is posted to the main thread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.LoginInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.converters.AuthModelConverter;
import com.bellatra.microfin360v2.network.model.RESTAuth;
import com.bellatra.microfin360v2.network.response.fo.ResponseAuth;
import com.bellatra.microfin360v2.network.servicedownload.fo.AuthenticationService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Authenticates the given credentials and reports the result through the callback.
 */
public class LoginInteractorImpl extends AbstractInteractor implements LoginInteractor {

    private LoginInteractor.Callback mCallback;

    private AuthenticationService mAuthenticationService;
    private Call<ResponseAuth> mCall;

    private String mUserName;
    private String mPassword;

    public LoginInteractorImpl(Executor threadExecutor, MainThread mainThread, Callback callback, String username, String password, Context context) {
        // The context is handed only to the base class; this class keeps no reference to it.
        super(threadExecutor, mainThread, context);

        mCallback = callback;
        mUserName = username;
        mPassword = password;

    }

    @Override
    public void run() {

        // Create an instance of AuthenticationService interface
        mAuthenticationService = RestClient.getService(AuthenticationService.class);
        mCall = mAuthenticationService.getCredentials(mUserName, mPassword);

        mCall.enqueue(new retrofit2.Callback<ResponseAuth>() {
            @Override
            public void onResponse(Call<ResponseAuth> call, Response<ResponseAuth> response) {

                // This is the HTTP status of the reply, not a field in its body.
                final int statusCode = response.code();

                if (statusCode == 200) {
                    final RESTAuth restAuth = response.body().getAuth();
                    // The comparison is exact and case-sensitive, so for example "Successful"
                    // counts as a failed login.
                    if (restAuth.getStatus().equals("successful")) {
                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                // The conversion runs inside the posted Runnable, so it happens on
                                // the main thread.
                                mCallback.onLoginSuccess(AuthModelConverter.convertToDomainModel(restAuth));
                            }
                        });
                    } else {
                        mMainThread.post(new Runnable() {
                            @Override
                            public void run() {
                                mCallback.onLoginFailed();
                            }
                        });
                    }

                } else {
                    // A 404 or any other non-200 status is reported the same way as a transport
                    // failure.
                    mMainThread.post(new Runnable() {
                        @Override
                        public void run() {
                            mCallback.onErrorFound();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<ResponseAuth> call, Throwable t) {
                // A transport failure gives the same onErrorFound as a non-200 reply, so the UI
                // cannot tell the two apart.
                mMainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        mCallback.onErrorFound();
                    }
                });
            }
        });

    }
}
