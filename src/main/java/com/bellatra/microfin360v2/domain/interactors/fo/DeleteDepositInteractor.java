/*
 * Use case that deletes a deposit; the callback receives the Deposit that was deleted.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;

public interface DeleteDepositInteractor extends Interactor {
    interface Callback {
        void onDepositDeleted(Deposit deposit);
    }
}
