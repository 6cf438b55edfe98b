package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface TelecashAccValidationInteractor extends Interactor {

    /**
     * Validity is a boolean, and the account number and amount are passed back as Strings.
     */
    interface Callback{
        void isAccValid(boolean isValid, String accNo, String amount, String message);
    }
}
