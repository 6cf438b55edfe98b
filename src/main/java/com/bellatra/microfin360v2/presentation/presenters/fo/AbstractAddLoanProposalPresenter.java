/*
 * A loan proposal screen contract: getAllLoanProposalModel returns nothing, and a single
 * LoanProposalModel reaches the View through setView.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.model.fo.LoanProposalModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AbstractAddLoanProposalPresenter extends BasePresenter {
    interface View extends BaseView {
        void setView(LoanProposalModel loanProposalModel);
    }

    void getAllLoanProposalModel();


}
