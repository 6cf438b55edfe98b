package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoan;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface OneTimeLoanTransPresenter extends BasePresenter {
    /**
     * Paging uses start and rowCount. Filters cover samity, product, search text and a String date
     * range, with orderBy as an int.
     */
    void getAllOneTimeLoanTransaction(int samity_id, int loanProductId, String searchString, int start, int rowCount, String startDate, String endDate, int orderBy);
    /**
     * Deletion takes both the loan id and member_id.
     */
    void onDeleteTransaction(int loanId, int member_id);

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
