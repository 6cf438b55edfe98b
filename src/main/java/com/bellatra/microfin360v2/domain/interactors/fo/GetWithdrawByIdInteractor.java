/*
 * Declares a use case whose callback returns one Withdraw on success, or signals that no
 * withdrawal was found without a message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

public interface GetWithdrawByIdInteractor extends Interactor{
    interface Callback{
        void onWithdrawRetrieved(Withdraw withdraw);
        void noWithdrawFound();
    }
}
