/*
 * Returns a single Samity together with member, loan product, purpose, interest rate and proposal
 * lists, all in one Callback call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;

import java.util.List;

public interface GetAllProposalDataBySamityInteractor extends Interactor {
    interface Callback{
        /**
         * Samity is a single object, not a list, and comes second; the five lists have distinct
         * element types, so misordering them does not compile.
         */
        void onLoanProposalRetrieved(
                List<Member>memberList,
                Samity samity,
                List<LoanProduct>productList,
                List<LoanPurpose>purposeList,
                List<LoanProductInterestRates>rateList,
                List<LoanProposal>proposalList
        );
    }
}
