/*
 * Use case that edits a loan closing; its callback reports success or failure, each with a
 * message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface EditLoanClosingInteractor extends Interactor {
    interface Callback {
        void onLoanClosingEditSuccess(String message);
        void onLoanClosingEditFailed(String message);
    }
}
