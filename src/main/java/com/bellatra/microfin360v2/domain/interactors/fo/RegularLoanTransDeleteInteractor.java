/*
 * Declares a delete use case whose callback returns a message on success and an error message on
 * failure.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface RegularLoanTransDeleteInteractor extends Interactor {
    interface Callback{
        void onDeleteSuccess(String message);
        void onDeleteNotSuccess(String errorMsg);
    }
}
