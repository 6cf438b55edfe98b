/*
 * Carries the lists needed to fill a loan proposal form: members, loan products, loan purposes and
 * interest rates. The lists are stored by reference and returned as is, so the caller and this
 * object share them, and no relation between the lists is checked.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;

import java.util.List;

public class LoanProposalModel {

    private List<Member> memberList;
    private List<LoanProduct> loanProductList;
    private List<LoanPurpose> loanPurposeList;
    private List<LoanProductInterestRates> interestRatesList;

    /**
     * Any list may be null; its getter then returns null.
     */
    public LoanProposalModel(List<Member> memberList, List<LoanProduct> loanProductList, List<LoanPurpose> loanPurposeList, List<LoanProductInterestRates> interestRatesList) {
        this.memberList = memberList;
        this.loanProductList = loanProductList;
        this.loanPurposeList = loanPurposeList;
        this.interestRatesList = interestRatesList;
    }

    public List<Member> getMemberList() {
        return memberList;
    }

    public List<LoanProduct> getLoanProductList() {
        return loanProductList;
    }

    public List<LoanPurpose> getLoanPurposeList() {
        return loanPurposeList;
    }

    public List<LoanProductInterestRates> getInterestRatesList() {
        return interestRatesList;
    }
}
