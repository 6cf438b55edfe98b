/*
 * Use case that fetches deposits; the callback receives them together as one list of Deposit
 * objects.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;

import java.util.List;

public interface GetAllDepositInteractor extends Interactor {
    interface Callback {
        void onDepositsRetrieved(List<Deposit> deposits);
    }
}
