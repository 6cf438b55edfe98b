/*
 * Use case for a loan closing; its callback reports success or failure, each with a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface AddLoanClosingInteractor extends Interactor {
    interface Callback {
        void onLoanClosingSuccess(String message);
        void onLoanClosingFailed(String message);
    }
}
