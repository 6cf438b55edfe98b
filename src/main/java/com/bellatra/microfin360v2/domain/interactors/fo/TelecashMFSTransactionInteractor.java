package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface TelecashMFSTransactionInteractor extends Interactor {

    /**
     * Success carries the reference id; failure carries an error message.
     */
    interface Callback{
        void onTransactionMaySuccess(String referenceId);
        void onTransactionFailed(String errorMsg);
    }
}
