/*
 * Builds AllNewMember entries for members with a non-zero status, attaching each one's samity and
 * primary loan product looked up by id.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.AllNewMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllNewMemberConverter {

	public static List<AllNewMember> convertToAllNewMember(List<Member> memberList, List<Samity> samityList, List<LoanProduct> loanProductList)
	{
		List<AllNewMember> newMemberList = new ArrayList<AllNewMember>();
		
		Map<Integer, LoanProduct> loanProductMap = new HashMap<Integer, LoanProduct>();
		
		// There are no null checks, so a null argument list throws NullPointerException. When ids
		// repeat, the first product or samity is kept.
		for (LoanProduct loanProduct : loanProductList) {
			if(!loanProductMap.containsKey(loanProduct.getId()))
			{
				loanProductMap.put(loanProduct.getId(), loanProduct);
			}
		}
		
		Map<Integer, Samity> samityMap = new HashMap<Integer, Samity>();
		
		for (Samity samity : samityList) {
			if(!samityMap.containsKey(samity.getId()))
			{
				samityMap.put(samity.getId(), samity);
			}
		}
		
		for (Member member : memberList) {
			// Members with status 0 are skipped, and the result keeps memberList order.
			if(member.getStatus() != 0)
			{
				// Either lookup yields null when the id has no match.
				newMemberList.add(new AllNewMember(member, samityMap.get(member.getSamityId()), loanProductMap.get(member.getPrimaryProductId())));
			}
		}
		
		
		return newMemberList;
		
	}
}
