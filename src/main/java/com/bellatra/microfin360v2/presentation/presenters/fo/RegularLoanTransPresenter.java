/*
 * Defines the contract between a regular-loan transaction list screen and its presenter. The
 * presenter loads filtered, paged transactions and deletes them. It reports back through the
 * nested View callbacks for data, loan products, empty results and the outcome of a deletion.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface RegularLoanTransPresenter extends BasePresenter{

    /**
     * Paging uses limit and offset. The remaining arguments filter by name, loan type, product, a
     * date range given as Strings, and loan status.
     */
    void getAllRegularLoanTransaction(int limit, int offset, String name, int loanType, int productId, String dateFrom, String dateTo, int loanStatus);

    /**
     * Deletion is keyed by the transaction id and the loan id.
     */
    void onDeleteLoan(int transactionId, int loanId);

    interface View extends BaseView{

        void setTransactionData(List<RegularLoan> regularLoans);

        void showLoanProducts(List<LoanProducts> loanProductsList);

        void onDataNotFound(String message);

        void onTransactionDeleted(String message);

        void onTransactionNotDeleted(String message);

        void onResetView();

        /**
         * The edit and delete callbacks receive the whole RegularLoan row rather than its ids.
         */
        void onLoanTransactionEdit(RegularLoan regularLoan);

        void onLoanTransactionDelete(RegularLoan regularLoan);
    }
}
