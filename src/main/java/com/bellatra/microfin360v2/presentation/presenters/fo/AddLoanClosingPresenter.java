/*
 * Loan closing submission takes one LoanClosing. The View has separate String callbacks for the
 * saved and not-saved outcomes.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanClosing;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddLoanClosingPresenter extends BasePresenter{
    void onNewLoanClosing(LoanClosing loanClosing);

    interface View extends BaseView{
        void onLoanClosingSaved(String message);
        void onLoanClosingNotSaved(String error);
    }
}
