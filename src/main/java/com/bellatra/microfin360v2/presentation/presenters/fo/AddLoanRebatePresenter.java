/*
 * Loan rebate submission takes one LoanRebate. The View has separate success and failure
 * callbacks, each taking one String.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanRebate;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddLoanRebatePresenter extends BasePresenter {
    void onNewTransaction(LoanRebate loanRebate);

    interface View extends BaseView {
        void onRebateSuccess(String msg);
        void onRebateFailed(String error);
    }

}
