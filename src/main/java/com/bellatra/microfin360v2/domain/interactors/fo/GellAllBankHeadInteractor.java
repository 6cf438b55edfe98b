/*
 * Use case that fetches bank heads; the callback receives the list of BankHeads, or an
 * argument-free not-found signal.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;

import java.util.List;

public interface GellAllBankHeadInteractor extends Interactor {
    interface Callback {
        void onBankHeadFound(List<BankHeads> banks);

        void onBankHeadNotFound();
    }
}
