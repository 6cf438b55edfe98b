/*
 * Use case that edits a withdrawal; the callback receives the updated Withdraw.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

public interface EditWithdrawInteractor extends Interactor {
    interface Callback {
        void onWithdrawUpdated(Withdraw withdraw);
    }
}
