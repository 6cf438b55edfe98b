package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

import java.util.List;

public interface AddRegularLoanTrans extends Interactor {
    interface Callback {
        /**
         * Same callback shape as AddOneTimeLoanTransInteractor: serial, transaction and voucher
         * numbers.
         */
        void onTransactionSuccess(String serial, String transNo, String voucherNo, List<Integer> loanTransactionIds);

        void onTransactionFailed(String message);
    }
}
