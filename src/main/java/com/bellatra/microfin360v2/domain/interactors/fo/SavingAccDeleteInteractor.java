/*
 * Declares a delete use case whose callback returns a message when deleted and an error message
 * otherwise.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface SavingAccDeleteInteractor extends Interactor{

    interface Callback{
        void onDeleted(String message);
        void onNotDeleted(String errorMsg);
    }
}
