/*
 * Use case that deletes a saving transaction, with one argument-free completion callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface DeleteSavingTransactionInteractor extends Interactor {
    interface Callback {
        void onTransactionDeleted();
    }
}
