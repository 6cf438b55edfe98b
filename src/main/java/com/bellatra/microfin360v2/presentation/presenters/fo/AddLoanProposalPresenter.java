package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddLoanProposalPresenter extends BasePresenter {
    interface View extends BaseView{
        void onLoanProposalAdded();
    }

    /**
     * Amounts are primitive double and cannot be null. applicationDate is a plain String, so its
     * format is not checked here.
     */
    void addNewLoanProposal(int memberId, int samityId, int branchId, int interestRateId, int loanPurposeId, double amount,
                            double otherFee,String applicationDate, int status);



}
