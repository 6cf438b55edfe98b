/*
 * Declares a use case whose callback, on success, receives a SavingAccOpen together with its list
 * of SavingAccNominee entries in one call, and on failure receives an error message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccNominee;
import com.bellatra.microfin360v2.domain.model.fo.SavingAccOpen;

import java.util.List;

public interface GetSavingAccById extends Interactor {
    interface Callback{
        void onSavingAccDataFound(SavingAccOpen savingAccOpen, List<SavingAccNominee> savingAccNomineeList);
        void onSavingAccDataNotFound(String errorMsg);
    }
}
