/*
 * Submits a one-time password to confirm a repayment and sorts the server's reply into four
 * outcomes on the caller's callback. The constructor packs the password, reference, institution
 * reference and the deposit and loan id lists into one request and prepares the call, and run then
 * sends it asynchronously. Outcomes are chosen from the status field inside the reply body, not
 * from the HTTP code. Transport errors and unreadable replies are reported as a pending
 * transaction.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.OTPInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTOTP;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;
import com.bellatra.microfin360v2.network.servicetelecash.ServiceOTPSubmission;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OTPInteractorImpl extends AbstractInteractor implements OTPInteractor {

    private Callback mCallback;
    private Call<ResponseTelecashRepayment> mCall;
    private ServiceOTPSubmission mService;

    public OTPInteractorImpl(Executor threadExecutor, MainThread mainThread, String reference, String otp, Callback callback, String apiKey, List<Integer> depositIds, List<Integer> loanIds, String mfiReference) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mService = RestClient.getService(ServiceOTPSubmission.class);

        RESTOTP restotp = new RESTOTP();
        restotp.setOtp(otp);
        restotp.setReference(reference);
        restotp.setMfi_reference(mfiReference);
        restotp.setDepositIds(depositIds);
        restotp.setLoanIds(loanIds);
        // The call is built once here, and a Retrofit Call can be enqueued only once, so run must
        // not be invoked twice on the same instance.
        mCall = mService.repaymentOTPVerify(apiKey, restotp);
    }

    @Override
    public void run() {
        mCall.enqueue(new retrofit2.Callback<ResponseTelecashRepayment>() {
            @Override
            public void onResponse(Call<ResponseTelecashRepayment> call, retrofit2.Response<ResponseTelecashRepayment> response) {
                try {
                    if (response != null) {
                        // Example: a body status of 409 with message "Busy" matches no branch and
                        // reaches onTransactionPending as "Busy", a new line and the retry notice.
                        // Both 401 and 422 pass the raw code to onOTPExpire.
                        if (response.body().getStatus() == 200 || response.body().getStatus() == 201)
                            mCallback.onRepaymentSuccess(response.body());
                        else if (response.body().getStatus() == 422 || response.body().getStatus() == 401)
                            mCallback.onOTPExpire(response.body().getStatus());
                        else if (response.body().getStatus() == 400)
                            mCallback.onOTPInvalid(response.body().getMessage());
                        else
                            mCallback.onTransactionPending(response.body().getMessage() + "\nPending transaction, Please try again after 5 mins");
                    } else {
                        mCallback.onTransactionPending("Pending transaction, \nPlease try again after 5 mins");
                    }
                } catch (Exception e) {
                    // A reply without a body throws when its status is read, so it lands here and
                    // is shown as pending, the same as a null response.
                    mCallback.onTransactionPending("Pending transaction, \nPlease try again after 5 mins");
                }
            }

            @Override
            public void onFailure(Call<ResponseTelecashRepayment> call, Throwable t) {
                mCallback.onTransactionPending("Pending transaction, \nPlease try again after 5" + " mins");
                // String.valueOf keeps a null throwable message from reaching Log.e as it is.
                Log.e("OTP Failed", String.valueOf(t.getMessage()));
            }
        });
    }
}
