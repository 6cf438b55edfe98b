package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddLoanTransactionPresenter extends BasePresenter{
    interface View extends BaseView {
        void onLoanTransactionAdded();
    }

    /**
     * Fourteen arguments. modeOfPayment, checkNo and date are all String, and most IDs
     * are int, so a misordered call still compiles.
     */
    void addNewLoanTransaction(int loanId, int productId, int memberId, int branchId,int samityId,
                               int installmentNumber, double amount, double principalAmount,String modeOfPayment, int bankHeadId,
                               String checkNo, String date, int isAutoProcess, int status);
}
