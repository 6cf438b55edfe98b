/*
 * Returns one Deposit to its Callback, or calls noDepositFound, which carries no message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;

public interface GetDepositByIdInteractor extends Interactor {
    interface Callback{
        void onDepositRetrieved(Deposit deposit);
        void noDepositFound();
    }
}
