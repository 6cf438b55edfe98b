/*
 * Returns savings together with their deposits and withdrawals in one Callback call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public interface GetAllSavingInteractor extends Interactor {
    interface Callback{
        /**
         * Has the same erasure as the saving-details onSavingRetrieved, so one class cannot
         * implement both Callbacks.
         */
        void onSavingRetrieved(List<Saving> savingList, List<Deposit> depositList, List<Withdraw> withdrawList);
    }
}
