/*
 * Pairs members with the deposits recorded against them, giving one AllDeposit per distinct member
 * id found in the deposits. Members are indexed by id, deposits are grouped by member id in input
 * order, and each group is wrapped with its looked-up member.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.model.fo.AllDeposit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AllDepositConverter {

	public static List<AllDeposit> convertDepositToMemberDeposit(List<Deposit> depositList, List<Member> memberList)
	{
		List<AllDeposit> allDepositList = new ArrayList<AllDeposit>();
		
		// If either list is null or empty, the empty list is returned without any grouping.
		if(depositList != null && depositList.size() != 0 && memberList != null && memberList.size() != 0)
		{
			Map<Integer, Member> memberMap = new HashMap<>();
			for (Member member : memberList) {
				// When ids repeat, the first member in the list is kept.
				if(!memberMap.containsKey(member.getId()))
				{
					memberMap.put(member.getId(), member);
				}
			}
			
			Map<Integer, List<Deposit>> depositMap = new HashMap<Integer, List<Deposit>>();
			for (Deposit deposit : depositList) {
				if(!depositMap.containsKey(deposit.getMemberId()))
				{
					depositMap.put(deposit.getMemberId(), new ArrayList<Deposit>());
				}
				
				if(depositMap.containsKey(deposit.getMemberId()))
				{
					depositMap.get(deposit.getMemberId()).add(deposit);
				}
			}
			
			// Result order follows HashMap iteration, not input order. A member id missing from
			// memberList yields an AllDeposit with a null member.
			Iterator it = depositMap.entrySet().iterator();
			
			while(it.hasNext())
			{
				Map.Entry pairs = (Map.Entry) it.next();
				Integer memberId = (Integer) pairs.getKey();
				List<Deposit> deposits = (List<Deposit>) pairs.getValue();
				allDepositList.add(new AllDeposit(deposits, memberMap.get(memberId)));
				
			}
		}
		
		
		return allDepositList;
		
	}
}
