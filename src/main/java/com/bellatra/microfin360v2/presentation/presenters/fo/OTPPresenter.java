/*
 * Declares an OTP submission that carries a reference, the OTP, lists of deposit ids and loan ids,
 * and a second reference string. The View reports success or failure with the
 * ResponseTelecashRepayment, a message when there is no result, and expiry as a status code.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseTelecashRepayment;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface OTPPresenter extends BasePresenter {

    /**
     * depositIds and loanIds are Integer lists.
     */
    void OTPSubmission(String reference, String otp, List<Integer> depositIds, List<Integer> loanIds, String mfiReference);

    interface View extends BaseView {
        void onRepaymentSuccess(ResponseTelecashRepayment response);
        void onRepaymentFailed(ResponseTelecashRepayment response);
        /**
         * Takes only a message. Both the success and failure callbacks carry the full response
         * object.
         */
        void onNotResult(String message);
        /**
         * Expiry is reported with the int response status.
         */
        void onOTPExpire(int status);

    }

}
