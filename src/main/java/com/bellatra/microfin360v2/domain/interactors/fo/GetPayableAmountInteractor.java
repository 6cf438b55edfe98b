/*
 * Declares a use case whose callback passes the payable amount as a String, or reports its absence
 * with no message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface GetPayableAmountInteractor extends Interactor {
    interface Callback{
        void onPayableAmountFound(String payableAmount);
        void onPayableAmountNotFound();
    }
}
