/*
 * Declares an edit use case whose callback returns a message on success and an error message on
 * failure.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface SavingAccEditInteractor extends Interactor {
    interface Callback {
        void onSuccess(String msg);
        void onFailed(String errorMsg);
    }
}
