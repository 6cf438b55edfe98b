/*
 * Groups everything about a single loan proposal for display: the member, samity, loan product,
 * its interest rates, the loan purpose and the proposal itself. Values are set only through the
 * constructor and returned unchanged by the getters; nothing is validated, so any of them may be
 * null if the caller passes null.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;

public class LoanProposalItem {

    private Member member;
    private Samity samity;
    private LoanProduct loanProduct;
    private LoanProductInterestRates interestRates;
    private LoanPurpose loanPurpose;
    private LoanProposal loanProposal;

    /**
     * The six references are stored exactly as given, so the caller and this object share the same
     * instances.
     */
    public LoanProposalItem(Member member, Samity samity, LoanProduct loanProduct, LoanProductInterestRates interestRates, LoanPurpose loanPurpose, LoanProposal loanProposal) {
        this.member = member;
        this.samity = samity;
        this.loanProduct = loanProduct;
        this.interestRates = interestRates;
        this.loanPurpose = loanPurpose;
        this.loanProposal = loanProposal;
    }

    public Member getMember() {
        return member;
    }

    public Samity getSamity() {
        return samity;
    }

    public LoanProduct getLoanProduct() {
        return loanProduct;
    }

    public LoanProductInterestRates getInterestRates() {
        return interestRates;
    }

    public LoanPurpose getLoanPurpose() {
        return loanPurpose;
    }

    public LoanProposal getLoanProposal() {
        return loanProposal;
    }
}
