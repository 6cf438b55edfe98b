/*
 * Looks up loan rebates and reports either the found list or a not-found message through a
 * Callback that extends BaseCallback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.BaseCallback;
import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;

import java.util.List;

public interface GetAllLoanRebateInteractor extends Interactor {
    interface Callback extends BaseCallback {

        void onLoanRebateFound(List<LoanRebate> loanRebateList);
        void onLoanRebateNotFound(String message);
    }
}
