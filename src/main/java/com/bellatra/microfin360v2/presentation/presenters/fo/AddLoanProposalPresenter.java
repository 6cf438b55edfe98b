package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddLoanProposalPresenter extends BasePresenter {
    interface View extends BaseView{
        void onLoanProposalAdded();
    }

    /**
     * Amounts are primitive double and cannot be null. proposedDate is a plain String, so its
     * format is not checked here.
     */
    void addNewLoanProposal(int officeID, int samityID, int memberID, int productID, int purposeID, double downPayment,
                            double proposedAmount,String proposedDate, int priorityID);



}
