package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

import java.util.List;

public interface AddOneTimeLoanTransInteractor extends Interactor {
    interface Callback {
        /**
         * Success returns the message, the MFS and Telecash payment reference codes plus the loan
         * transaction ids.
         */
        void onTransactionSuccess(String message, String mfsReferenceNumber, String telecashPaymentReferenceId, List<Integer> loanTransactionIds);

        void onTransactionFailed(String message);
    }
}
