package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

import java.util.List;

public interface AddOneTimeLoanTransInteractor extends Interactor {
    interface Callback {
        /**
         * Success returns the serial, transaction and voucher numbers plus the loan transaction
         * ids.
         */
        void onTransactionSuccess(String serial, String transNo, String voucherNo, List<Integer> loanTransactionIds);

        void onTransactionFailed(String message);
    }
}
