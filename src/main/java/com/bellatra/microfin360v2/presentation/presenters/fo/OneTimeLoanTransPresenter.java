package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoan;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface OneTimeLoanTransPresenter extends BasePresenter {
    /**
     * Paging uses limit and offset. Filters cover name, loan type, product, a String date range and
     * loan status.
     */
    void getAllOneTimeLoanTransaction(int limit, int offset, String name, int loanType, int productId, String dateFrom, String dateTo, int loanStatus);
    /**
     * Deletion takes both the loan id and the transaction id.
     */
    void onDeleteTransaction(int loanId, int transactionId);

    interface View extends BaseView {
        void showLoanProducts(List<LoanProducts> loanProductsList);
        void setTransactionData(List<OneTimeLoan> transactionData);
        void onTransactionDeleted(String message);
        void onTransactionNotDeleted(String message);
        void onLoanTransactionEdit(OneTimeLoan oneTimeLoan);
        void onLoanTransactionDelete(OneTimeLoan oneTimeLoan);
        void onResetView();
    }
}
