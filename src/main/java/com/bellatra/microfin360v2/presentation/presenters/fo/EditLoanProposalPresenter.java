package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

/**
 * Does not extend BasePresenter.
 */
public interface EditLoanProposalPresenter {
    void getLoanProposalById(int proposalId);
    /**
     * loanAmount and interestRate are primitive doubles and cannot be null. purpose,
     * interestCategory and periodId are passed as ints.
     */
    void editLoanProposal(LoanProposal proposal, int mraId, int productId, int purpose,
                          int interestCategory, int periodId, double loanAmount,
                          double interestRate, String remarks, int installmentSize);

    interface View extends BaseView {
        /**
         * Member, product, purpose and interest rate arrive together with the proposal in a single
         * callback.
         */
        void onLoanProposalRetrieved(Member memberInfo, LoanProduct loanProducts,
                                     LoanPurpose loanPurpose, LoanProductInterestRates loanInterest,
                                     LoanProposal loanProposal);
        void onLoanProposalUpdated(LoanProposal loanProposal);
    }
}
