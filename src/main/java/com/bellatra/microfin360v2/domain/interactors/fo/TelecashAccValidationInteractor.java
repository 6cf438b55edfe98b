package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface TelecashAccValidationInteractor extends Interactor {

    /**
     * Validity is a boolean, and the message, verification type and verification id are passed
     * back as Strings.
     */
    interface Callback{
        void isAccValid(boolean isValid, String message, String verificationType, String verificationId);
    }
}
