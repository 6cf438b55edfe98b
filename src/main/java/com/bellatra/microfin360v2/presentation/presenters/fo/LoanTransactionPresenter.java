/*
 * Declares listing loan transactions and deleting one by id. The View shows LoanTransactionModel
 * rows and reports edit and delete clicks.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface LoanTransactionPresenter extends BasePresenter {
    void getAllLoanTransaction();
    void deleteLoanTransaction(int transactionId);

    interface View extends BaseView{
        void showLoanTransaction(List<LoanTransactionModel> loanTransactionModels);
        void onClickEditTransaction(int transactionId, int position);
        void onClickDeleteTransaction(int transactionId);
        /**
         * Carries no id, so this call does not say which row was removed.
         */
        void onTransactionDeleted();
    }
}
