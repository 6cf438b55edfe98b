package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface RegularLoanTransEditInteractor extends Interactor {

    /**
     * Success yields the server's message; failure yields an error message.
     */
    interface Callback{
        void onEditSuccess(String message);
        void onEditNotSuccess(String errorMsg);
    }
}
