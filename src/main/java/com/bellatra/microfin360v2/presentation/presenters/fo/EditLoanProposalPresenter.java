/*
 * Declares fetching one loan proposal by id and saving edits to it. On retrieval the View receives
 * five objects at once: the member, the loan product, the purpose, the interest rate and the
 * proposal itself. An update reports back a single LoanProposal. It does not extend BasePresenter.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface EditLoanProposalPresenter {
    /**
     * Returns void, so the proposal and its related objects have to come back through the View.
     */
    void getLoanProposalById(int proposalId);
    /**
     * amount and otherFee are primitive doubles and cannot be null.
     */
    void editLoanProposal(LoanProposal oldProposal, int memberId, int samityId, int branchId,
                          int interestRateId, int loanPurposeId, double amount,
                          double otherFee, String applicationDate, int status);

    interface View extends BaseView {
        /**
         * All five objects arrive in one call, in a fixed order that ends with the proposal, so
         * keep that order when calling it.
         */
        void onLoanProposalRetrieved(Member memberInfo, LoanProduct loanProducts,
                                     LoanPurpose loanPurpose, LoanProductInterestRates loanInterest,
                                     LoanProposal loanProposal);
        void onLoanProposalUpdated(LoanProposal loanProposal);
    }
}
