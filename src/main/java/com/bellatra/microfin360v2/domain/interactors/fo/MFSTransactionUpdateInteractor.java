package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface MFSTransactionUpdateInteractor extends Interactor{
    /**
     * Success returns the transaction reference; failure returns an error message instead.
     */
    interface Callback{
        void onMFSTransactionUpdated(String transactionReference);
        void onMFSTransactionNotUpdated(String errorMsg);
    }
}
