/*
 * Builds one LoanProposalItem per loan proposal, resolving its member, interest rate, loan product
 * and loan purpose by id and attaching the shared samity. Four lookup maps are built first, then
 * loanProposalList is walked in order. The result has exactly one item per proposal even when
 * lookups fail.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanPurpose;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.LoanProposalItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanProposalConverter {

	public static List<LoanProposalItem> convertToLoanProposalModel(List<Member> memberList, Samity samity, List<LoanProduct> loanProductList, List<LoanProductInterestRates> loanProductInterestRatesList, List<LoanPurpose> loanPurposeList, List<LoanProposal> loanProposalList)
	{
		List<LoanProposalItem> loanProposalModelList = new ArrayList<LoanProposalItem>();

		// There are no null checks, so every list must be non-null. In each map, the first entry
		// with a given id is kept.
		Map<Integer, Member> memberMap = new HashMap<Integer, Member>();
		for (Member member : memberList) {
			if(!memberMap.containsKey(member.getId()))
			{
				memberMap.put(member.getId(), member);
			}
		}

		Map<Integer, LoanProduct> loanProductMap = new HashMap<Integer, LoanProduct>();
		for (LoanProduct loanProduct : loanProductList) {
			if(!loanProductMap.containsKey(loanProduct.getId()))
			{
				loanProductMap.put(loanProduct.getId(), loanProduct);
			}
		}

		Map<Integer, LoanProductInterestRates> loanProductInterestRatesMap = new HashMap<Integer, LoanProductInterestRates>();
		for (LoanProductInterestRates loanProductInterestRates : loanProductInterestRatesList) {
			if(!loanProductInterestRatesMap.containsKey(loanProductInterestRates.getId()))
			{
				loanProductInterestRatesMap.put(loanProductInterestRates.getId(), loanProductInterestRates);
			}
		}

		Map<Integer, LoanPurpose> loanPurposeMap = new HashMap<Integer, LoanPurpose>();
		for (LoanPurpose loanPurpose : loanPurposeList) {
			if(!loanPurposeMap.containsKey(loanPurpose.getId()))
			{
				loanPurposeMap.put(loanPurpose.getId(), loanPurpose);
			}
		}

		for (LoanProposal loanProposal : loanProposalList) {

			Member loanProposalMember = memberMap.get(loanProposal.getMemberId());

			// The product is not read from the proposal; it is reached through the interest rate
			// record's product id.
			LoanProductInterestRates loanProductInterestRates = loanProductInterestRatesMap.get(loanProposal.getInterestRateId());

			// When the rate id has no match, both the rate and the product are null instead of
			// throwing.
			LoanProduct loanProduct = loanProductInterestRates == null ? null : loanProductMap.get(loanProductInterestRates.getProductId());

			LoanPurpose loanPurpose = loanPurposeMap.get(loanProposal.getLoanPurposeId());

			// Any unmatched lookup is passed to LoanProposalItem as null, and every item shares
			// the same samity object.
			LoanProposalItem loanProposalModel = new LoanProposalItem(loanProposalMember, samity, loanProduct, loanProductInterestRates, loanPurpose, loanProposal);

			loanProposalModelList.add(loanProposalModel);



		}

		return loanProposalModelList;

	}
}
