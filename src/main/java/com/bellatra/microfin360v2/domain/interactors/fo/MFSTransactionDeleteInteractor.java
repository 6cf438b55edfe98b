/*
 * Declares a delete use case whose callback reports success with no data, or failure with a
 * message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface MFSTransactionDeleteInteractor extends Interactor {

    interface Callback{
        void onDeleteSuccess();
        void onDeleteNotSuccess(String message);
    }
}
