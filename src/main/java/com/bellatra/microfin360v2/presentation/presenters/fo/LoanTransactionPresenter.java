package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface LoanTransactionPresenter extends BasePresenter {
    void getAllLoanTransaction();
    void deleteLoanTransaction(int transactionId);

    interface View extends BaseView{
        void showLoanTransaction(List<LoanTransactionModel> loanTransactionModels);
        /**
         * Passes tranx_serial first and mra_id second, the reverse of the edit callbacks in
         * LoanProposalPresenter and NewMemberPresenter.
         */
        void onClickEditTransaction(int tranx_serial, int mra_id);
        void onClickDeleteTransaction(int member_id);
        void onTransactionDeleted();
    }
}
