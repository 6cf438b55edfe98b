/*
 * Returns one-time loans with their LoanProducts, or a not-found message through onDataNotFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoan;

import java.util.List;

public interface GetAllOneTimeLoanTransInteractor extends Interactor {
    interface Callback{
        /**
         * Has the same erasure as the regular-loan onDataFound, so one class cannot implement both
         * Callbacks.
         */
        void onDataFound(List<OneTimeLoan> loanTransactions, List<LoanProducts> loanProductsList);
        void onDataNotFound(String msg);
    }
}
