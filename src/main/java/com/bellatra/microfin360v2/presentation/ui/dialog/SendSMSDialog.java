/*
 * Verifies a phone number with a one-time code. Send creates a random four-digit code and asks the
 * MraInfoPresenter to send it to the number; Verify compares the typed code with it, and a match
 * closes the dialog and reports success to the presenter. setCallback must supply the presenter
 * and number before the view is created. smsSent starts a three-minute countdown that shows the
 * seconds left and closes the dialog when it ends, and the timer is cancelled on success, on
 * restart and when the view is torn down.
 */
package com.bellatra.microfin360v2.presentation.ui.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bellatra.microfin360v2.R;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraInfoPresenter;

import java.security.SecureRandom;

public class SendSMSDialog extends DialogFragment{

    private MraInfoPresenter mPresenter;
    private String mPhoneNumber;
    /**
     * Stays 0 until Send creates a code; Verify never accepts while it is 0, and each Send
     * replaces the previous code.
     */
    private int otp;

    @BindView(R.id.phoneNumberTextView)
    TextView phoneNumberTextView;
    @BindView(R.id.otpEditText)
    EditText otpEditText;
    @BindView(R.id.verifyButton)
    Button verifyButton;
    @BindView(R.id.sendButton)
    Button sendButton;
    @BindView(R.id.counterTextView)
    TextView textViewCounter;

    private CountDownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.dialog_send_sms, container, false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getDialog().setCanceledOnTouchOutside(false);

        ButterKnife.bind(this, mRootView);

        // The number is appended to the label's text from the layout, so it only appears if
        // setCallback ran before this point.
        if (mPhoneNumber != null && !mPhoneNumber.equalsIgnoreCase("")) {
            phoneNumberTextView.setText(phoneNumberTextView.getText().toString() + mPhoneNumber);
        }
        return mRootView;
    }

    public void setCallback(MraInfoPresenter presenter, String phoneNumber){
        mPresenter = presenter;
        mPhoneNumber = phoneNumber;
    }

    @OnClick(R.id.sendButton)
    void onSendClick(View view){
        //send verification otp to USER
        if(mPhoneNumber != null && !mPhoneNumber.equalsIgnoreCase("")) {
            // four-digit code in the range 1000..9999
            otp = new SecureRandom().nextInt(9000) + 1000;
            mPresenter.sendVerificationOtp(String.valueOf(otp),mPhoneNumber);
        }
    }

    @OnClick(R.id.verifyButton)
    void onVerifyClick(View view){
        //Verify user entered verification code
        if(otpEditText.getText().toString().equalsIgnoreCase("")){
            otpEditText.setError("Require");
        }else {
            // The typed text is trimmed and compared with the code as a string; for example, "
            // 4821 " matches a code of 4821.
            if (otp != 0 && otpEditText.getText().toString().trim().equalsIgnoreCase(String.valueOf(otp))) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // The timer is cancelled first so it can't fire onFinish on a dialog that is
                // already closing.
                dismiss();
                mPresenter.mfsNumberChangeVerificationSuccess();
            } else {
                otpEditText.setError("invalid otp");
                otpEditText.setText("");
            }
        }
    }

    public void smsSent() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 180000 ms in total with a tick every 1000 ms; restarting cancels any earlier timer so
        // only one counts down.
        countDownTimer = new CountDownTimer(3 * 60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                long seconds = (l / 1000);
                // The last minute turns red-ish via timeline3; for example, l = 59500 gives 59
                // seconds, while 61000 gives 61 and keeps timeline1.
                if (seconds <= 60) {
                    textViewCounter.setTextColor(getDialog().getContext().getResources().getColor(R.color.timeline3));
                } else {
                    textViewCounter.setTextColor(getDialog().getContext().getResources().getColor(R.color.timeline1));
                }
                textViewCounter.setText("" + seconds);
            }

            @Override
            public void onFinish() {
                getDialog().dismiss();
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks so they no longer update textViewCounter or the dialog after the view is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

}
