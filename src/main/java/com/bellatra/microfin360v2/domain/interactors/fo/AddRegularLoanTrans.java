package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

import java.util.List;

public interface AddRegularLoanTrans extends Interactor {
    interface Callback {
        /**
         * Same callback shape as AddOneTimeLoanTransInteractor: message, MFS and Telecash payment
         * reference codes.
         */
        void onTransactionSuccess(String message, String mfsReferenceNumber, String telecashPaymentReferenceId, List<Integer> loanTransactionIds);

        void onTransactionFailed(String message);
    }
}
