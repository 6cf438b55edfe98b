/*
 * Returns a single proposal with its Member, LoanProduct, LoanPurpose and
 * LoanProductInterestRates, or calls noProposalFound.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;

public interface GetLoanProposalByIdInteractor extends Interactor {
    interface Callback {
        /**
         * The five single objects have distinct types, so a misordered argument does not compile;
         * the proposal comes last.
         */
        void onProposalRetrieved(Member member, LoanProduct product, LoanPurpose purpose, LoanProductInterestRates rates, LoanProposal proposal);
        void noProposalFound();
    }
}
