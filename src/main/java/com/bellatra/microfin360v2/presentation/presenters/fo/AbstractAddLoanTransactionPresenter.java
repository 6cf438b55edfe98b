/*
 * A loan transaction screen contract: getAllLoanTransactionModel returns void, and the View
 * receives the transaction models and the bank heads together in one setView call.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AbstractAddLoanTransactionPresenter extends BasePresenter {
    interface View extends BaseView {
        void setView(List<LoanTransactionModel> loanTransactionModels, List<BankHeads> bankHeads);
    }

    void getAllLoanTransactionModel();

}
