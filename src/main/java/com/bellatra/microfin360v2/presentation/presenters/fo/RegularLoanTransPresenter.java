package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoan;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

/**
 * Contract between the regular loan transaction screen and its presenter. Every method returns
 * void, so results reach the screen only through View callbacks.
 */
public interface RegularLoanTransPresenter extends BasePresenter{

    void getAllRegularLoanTransaction(int samityId, int projectId, String sortBy, int branchProductId, int serialNo, String fromDate, String toDate, int loanId);

    /**
     * Deletion is keyed by member and samity, not by a transaction id.
     */
    void onDeleteLoan(int memberId, int samityId);

    interface View extends BaseView{

        void setTransactionData(List<RegularLoan> regularLoans);

        void showLoanProducts(List<LoanProducts> loanProductsList);

        void onDataNotFound(String message);

        void onTransactionDeleted(String message);

        void onTransactionNotDeleted(String message);

        void onResetView();

        void onLoanTransactionEdit(RegularLoan regularLoan);

        void onLoanTransactionDelete(RegularLoan regularLoan);
    }
}
