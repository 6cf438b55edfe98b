package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface RegularLoanTransEditInteractor extends Interactor {

    /**
     * Success yields the transaction number; failure yields an error message.
     */
    interface Callback{
        void onEditSuccess(String transactionNo);
        void onEditNotSuccess(String errorMsg);
    }
}
