/*
 * Use case that adds a transaction, with one argument-free completion callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface AddTransactionInteractor extends Interactor {
    interface Callback {
        void onTransactionAdded();
    }
}
