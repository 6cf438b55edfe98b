/*
 * Reads the transaction id, MFI reference, deposit and loan id lists and the mobile number from
 * the starting intent, shows the number and waits for the OTP. A submit with text passes all of
 * these to OTPPresenterImpl. Its callbacks either mark the field with an error, so the user can
 * type again, or end the screen through finishWithResult. Every ending sets RESULT_OK, so the
 * caller tells the outcomes apart only by the code extra.
 */
package com.bellatra.microfin360v2.presentation.ui.activities.fo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;
import com.bellatra.microfin360v2.presentation.presenters.fo.OTPPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.impl.OTPPresenterImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.Validation;

import java.util.ArrayList;

/**
 * Takes the OTP the member received for an MFS transaction and submits it with the transaction's
 * deposit and loan ids. The result goes back as "code" (200/201 success, 300 pending, 512 failed
 * or expired), "message" and, on success, "transactionId".
 */
public class OTPActivity extends AppCompatActivity implements OTPPresenter.View {

    private OTPPresenter mPresenter;
    private EditText mOtpEditText;
    private ProgressDialog mDialog;
    private String mTransactionId;
    private String mMfiReference;
    /**
     * Id lists as the caller put them in the intent; getIntegerArrayListExtra gives null when an
     * extra is absent.
     */
    private ArrayList<Integer> mDepositList;
    private ArrayList<Integer> mLoanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        mTransactionId = getIntent().getStringExtra("transactionId");
        mMfiReference = getIntent().getStringExtra("mfi_reference");
        mDepositList = getIntent().getIntegerArrayListExtra("deposit_list");
        mLoanList = getIntent().getIntegerArrayListExtra("loan_list");
        ((TextView) findViewById(R.id.text_view_otp_mobile)).setText(getIntent().getStringExtra("mobile_no"));
        mOtpEditText = (EditText) findViewById(R.id.edit_text_otp);
        mPresenter = new OTPPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, this);

        ((Button) findViewById(R.id.button_submit_otp)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field submits nothing.
                if (Validation.hasText(mOtpEditText)) {
                    // The impl forwards its arguments as (reference, otp, deposit ids, loan ids, mfi reference).
                    mPresenter.OTPSubmission(mTransactionId, mOtpEditText.getText().toString(),
                            mDepositList, mLoanList, mMfiReference);
                }
            }
        });
    }

    private void finishWithResult(int code, String message, String transactionId) {
        // Every outcome sets RESULT_OK; only the success path fills transactionId, and the others
        // pass null.
        setResult(RESULT_OK, new Intent().putExtra("code", code).putExtra("message", message)
                .putExtra("transactionId", transactionId));
        finish();
    }

    @Override
    public void onRepaymentSuccess(ResponseTelecashRepayment response) {
        // Passes the response's own status through as code, and its reference id as transactionId.
        finishWithResult(response.getStatus(), response.getMessage(), response.getReferanceId());
    }

    @Override
    public void onRepaymentFailed(ResponseTelecashRepayment response) {
        // A failed repayment always reports 512, whatever status the response carries.
        finishWithResult(512, response.getMessage(), null);
    }

    @Override
    public void onNotResult(String message) {
        // When no final result is known yet, the caller gets code 300 with the presenter's
        // message.
        finishWithResult(300, message, null);
    }

    @Override
    public void onOTPExpire(int status) {
        // The status argument is not passed on; the caller gets 512 and a fixed message.
        finishWithResult(512, "OTP expired", null);
    }

    @Override
    public void showError(String message) {
        // An invalid OTP can be entered again.
        mOtpEditText.setError(message);
    }

    @Override
    public void showProgress() {
        // A new dialog each call; hideProgress dismisses only the latest one.
        mDialog = ProgressDialog.show(this, "", "Loading...");
    }

    @Override
    public void hideProgress() {
        if (mDialog != null) mDialog.dismiss();
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }
}
