package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;

public interface OTPInteractor extends Interactor {

    /**
     * There are five distinct outcomes. Success and failure both receive the full response, expiry
     * passes only the int status, and pending passes a message.
     */
    interface Callback{
        void onRepaymentSuccess(ResponseTelecashRepayment responseTelecashRepayment);
        void onRepaymentFailed(ResponseTelecashRepayment responseTelecashRepayment);
        void onOTPExpire(int status);
        void onOTPInvalid(String errorMsg);
        void onTransactionPending(String message);
    }
}
