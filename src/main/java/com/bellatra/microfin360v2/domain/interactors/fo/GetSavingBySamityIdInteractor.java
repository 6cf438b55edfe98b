/*
 * Declares a use case whose callback has a single method delivering deposits, withdrawals, members
 * and savings as four separate lists; no failure method is declared, so this is the only outcome
 * it can report.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public interface GetSavingBySamityIdInteractor extends Interactor {
    interface Callback{
        void onSavingRetrieved(List<Deposit> deposits, List<Withdraw> withdraws, List<Member> members, List<Saving> savings);
    }
}
