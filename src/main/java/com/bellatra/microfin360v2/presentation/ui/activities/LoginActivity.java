/*
 * Decides on start whether to show the login form: a non-empty api key in the encrypted
 * preferences sends the user straight on to MainActivity, and otherwise the form is built and its
 * button runs login(). login() checks the three fields, saves the MFI name in PrefManager and
 * passes the user name and password to LoginPresenterImpl. The presenter is given ThreadExecutor,
 * MainThreadImpl and this activity, and it answers through the View methods below. onLoginSuccess
 * copies the Auth fields into PrefManager and the api key into SecurePreferences before opening
 * the main screen, so the next launch skips the form.
 */
package com.bellatra.microfin360v2.presentation.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.model.Auth;
import com.bellatra.microfin360v2.presentation.presenters.fo.LoginPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.LoginPresenterImpl;
import com.bellatra.microfin360v2.presentation.ui.activities.fo.MainActivity;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.GlobalMicrofin360;
import com.bellatra.microfin360v2.utils.InputUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Validation;

import java.util.Date;

/**
 * The launcher: logs the user in and keeps the session, then opens the main screen.
 * A stored session goes straight to the main screen.
 */
public class LoginActivity extends AppCompatActivity implements LoginPresenter.View {

    /**
     * Key of the session's api key in SecurePreferences; onCreate skips the login form whenever
     * this key holds a value.
     */
    public static final String API_KEY = "api_key";

    private EditText mUserNameEditText;
    private EditText mPasswordEditText;
    private EditText mMfiNameEditText;
    private TextView mErrorTextView;
    private ProgressBar mProgressBar;
    private Button mLoginButton;

    private PrefManager mPrefManager;
    private SecurePreferences mSecurePreferences;
    private LoginPresenter mPresenter;
    /**
     * The typed user name, kept from login() until onLoginSuccess, which stores it as sUser next
     * to the server's own sUserName.
     */
    private String mUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPrefManager = PrefManager.getInstance(this);
        // Runs before the session check, so GlobalMicrofin360.SOFTWARE_DATE is set from the stored
        // value on both paths, the early exit and the form.
        GlobalMicrofin360.SOFTWARE_DATE = new Date(mPrefManager.getLong(PrefManager.sSoftwareDate));
        mSecurePreferences = new SecurePreferences(this, "microfin365-preference", "com.bellatra.microfin360", true);
        String apiKey = mSecurePreferences.getString(API_KEY);
        // Null and empty both count as logged out. The return keeps setContentView and the view
        // lookups from running for an activity that is already finishing.
        if (apiKey != null && !apiKey.isEmpty()) {
            openMainScreen();
            return;
        }
        setContentView(R.layout.activity_login);
        mUserNameEditText = findViewById(R.id.et_user_name);
        mPasswordEditText = findViewById(R.id.et_password);
        mMfiNameEditText = findViewById(R.id.et_mfi_name);
        mErrorTextView = findViewById(R.id.tv_login_error);
        mProgressBar = findViewById(R.id.progress_login);
        mLoginButton = findViewById(R.id.btn_login);
        // Prefills the MFI name that the last login attempt saved.
        mMfiNameEditText.setText(mPrefManager.getString(PrefManager.sMfiName));
        mPresenter = new LoginPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, this);
        mLoginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        // Each check runs in its own statement with valid on the right of &&. Every hasText call
        // therefore runs, even after an earlier field fails.
        boolean valid = Validation.hasText(mUserNameEditText);
        valid = Validation.hasText(mPasswordEditText) && valid;
        valid = Validation.hasText(mMfiNameEditText) && valid;
        if (!valid) {
            return;
        }
        // Clears any error left by a previous attempt.
        mErrorTextView.setText("");
        mUserName = InputUtils.getEditTextValue(mUserNameEditText);
        // The interactor picks the server by the MFI name, so it is stored before the call.
        mPrefManager.putString(PrefManager.sMfiName, InputUtils.getEditTextValue(mMfiNameEditText));
        mPresenter.login(mUserName, InputUtils.getEditTextValue(mPasswordEditText));
    }

    @Override
    public void onLoginSuccess(Auth auth) {
        // Session details for the later screens go to PrefManager. The api key goes to
        // SecurePreferences last, and it alone decides the skip in onCreate.
        mPrefManager.putInt(PrefManager.sFoId, auth.getFoId());
        mPrefManager.putInt(PrefManager.sBranchId, auth.getBranchId());
        mPrefManager.putInt(PrefManager.sUserId, auth.getUserId());
        mPrefManager.putString(PrefManager.sUser, mUserName);
        mPrefManager.putString(PrefManager.sUserName, auth.getUserName());
        mPrefManager.putString(PrefManager.sBranchName, auth.getBranchName());
        mPrefManager.putInt(PrefManager.sIsFieldOfficer, auth.getIsFieldOfficer());
        mSecurePreferences.put(API_KEY, auth.getApiKey());
        openMainScreen();
    }

    private void openMainScreen() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() takes the login screen off the back stack, so Back from MainActivity does not
        // return to it.
        finish();
    }

    @Override
    public void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
        // The button stays disabled until hideProgress, so a second login cannot start while one
        // is running.
        mLoginButton.setEnabled(false);
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
        mLoginButton.setEnabled(true);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(String message) {
        // Uses the same text view that login() clears at the start of each attempt.
        mErrorTextView.setText(message);
    }
}
