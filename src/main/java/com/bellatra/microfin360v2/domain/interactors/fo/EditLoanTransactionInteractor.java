/*
 * Use case that edits a loan transaction; the callback gets the updated LoanTransaction, or an
 * argument-free error signal.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;

public interface EditLoanTransactionInteractor extends Interactor {
    interface Callback {
        void onTransactionUpdated(LoanTransaction transaction);

        void onErrorFound();
    }
}
