package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddLoanTransactionPresenter extends BasePresenter{
    interface View extends BaseView {
        void onLoanTransactionAdded();
    }

    /**
     * Fourteen arguments. proposedDate, approvedBy and approvedDate are all String, and most IDs
     * are int, so a misordered call still compiles.
     */
    void addNewLoanTransaction(int officeID, int samityID, int memberID, int productID,int purposeID,
                               int loanTypeID, double proposedAmount, double approvedAmount,String proposedDate, int priorityID,
                               String approvedBy, String approvedDate, int disbursedStaffID, int applicantID);
}
