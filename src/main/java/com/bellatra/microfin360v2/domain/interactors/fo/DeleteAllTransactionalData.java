/*
 * Use case that deletes transactional data and signals completion through one argument-free
 * callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface DeleteAllTransactionalData extends Interactor {
    interface Callback {
        void onDataDeleted();
    }
}
