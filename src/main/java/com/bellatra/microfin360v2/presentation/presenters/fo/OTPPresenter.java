package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface OTPPresenter extends BasePresenter {

    /**
     * loanIds and amounts are Integer lists, so amounts carry no fractional part.
     */
    void OTPSubmission(String mobileNumber, String otpNumber, List<Integer> loanIds, List<Integer> amounts, String TaxiledOTPResponse);

    interface View extends BaseView {
        void onRepaymentSuccess(ResponseTelecashRepayment response);
        void onRepaymentFailed(ResponseTelecashRepayment response);
        void onNotResult(String message);
        /**
         * Expiry is reported as an int time.
         */
        void onOTPExpire(int time);

    }

}
