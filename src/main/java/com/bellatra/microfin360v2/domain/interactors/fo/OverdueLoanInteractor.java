/*
 * Declares a use case whose callback receives the list of OverdueLoan entries when found, or a
 * String message when none are found.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.OverdueLoan;

import java.util.List;

public interface OverdueLoanInteractor extends Interactor {

    interface Callback{
        void onOverdueFound(List<OverdueLoan> overdueLoanList);
        void onOverdueNotFound(String overdueMsg);
    }
}
