/*
 * The callback hands the updated Deposit back once the edit completes, so the caller can refresh
 * from that object.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;

/**
 * Use Case for updating a deposit.
 */
public interface EditDepositInteractor extends Interactor {
    interface Callback {
        void onDepositUpdated(Deposit deposit);
    }
}
