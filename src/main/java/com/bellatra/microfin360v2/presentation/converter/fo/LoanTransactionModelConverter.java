/*
 * Groups loans by member into LoanTransactionModel entries in two ways. The first method lists
 * members who hold loans, filtered by balance at the point a member is first seen. The second
 * lists members who have loan transactions, with all their loans and transactions.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.model.fo.LoanTransactionModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanTransactionModelConverter {

	/**
	 * All three lists must be non-null, and the output follows memberList order.
	 */
	public static List<LoanTransactionModel> convertToLoanTransactionModel(List<Member> memberList, List<Loan> loanList, List<LoanTransaction> loanTransactionList)
	{
		List<LoanTransactionModel> loanTransactionModelList = new ArrayList<LoanTransactionModel>();
		
		Map<Integer, List<LoanTransaction>> loanTransactionMap = new HashMap<Integer, List<LoanTransaction>>();
		
		for(LoanTransaction loanTransaction : loanTransactionList)
		{
			if(!loanTransactionMap.containsKey(loanTransaction.getLoanId()))
			{
				loanTransactionMap.put(loanTransaction.getLoanId(), new ArrayList<LoanTransaction>());
			}
			
			if(loanTransactionMap.containsKey(loanTransaction.getLoanId()))
			{
				loanTransactionMap.get(loanTransaction.getLoanId()).add(loanTransaction);
			}
		}
		
		Map<Integer, List<Loan>> loanMap = new HashMap<Integer, List<Loan>>();
		
		// A member key is created only by a loan with a positive balance; after that, every later
		// loan for that member is added whatever its balance. For member 7 with loans A (0), B
		// (50) and C (0) in that order, A is skipped, B creates the key and is added, and C is
		// added, giving [B, C].
		for(Loan loan : loanList)
		{
			if(!loanMap.containsKey(loan.getMemberId()))
			{
				if(loan.getBalance() > 0)
				{
					loanMap.put(loan.getMemberId(), new ArrayList<Loan>());
				}
				
			}
			
			if(loanMap.containsKey(loan.getMemberId()))
			{
				loanMap.get(loan.getMemberId()).add(loan);
			}
		}
		
		for (Member member : memberList) {
			
			List<Loan> memberLoans = new ArrayList<Loan>();
			 
			if(loanMap.containsKey(member.getId()))
			{
				// Copies the grouped loans into a new list for the model.
				for (Loan loan : loanMap.get(member.getId())) 
				{
					
					memberLoans.add(loan);
					
				}
				
				loanTransactionModelList.add(new LoanTransactionModel(member, memberLoans));
				
			}
			
			
		}
		
		return loanTransactionModelList;
		
		
		
	}

	/**
	 * Here transactions are grouped by member id, not loan id, and every loan is grouped by member
	 * with no balance check.
	 */
	public static List<LoanTransactionModel> convertToMemberLoanTransactionModel(List<Member> memberList, List<Loan> loanList, List<LoanTransaction> loanTransactionList)
	{
		List<LoanTransactionModel> loanTransactionModelList = new ArrayList<LoanTransactionModel>();
		
		Map<Integer, List<LoanTransaction>> loanTransactionMap = new HashMap<Integer, List<LoanTransaction>>();
		
		for(LoanTransaction loanTransaction : loanTransactionList)
		{
			if(!loanTransactionMap.containsKey(loanTransaction.getMemberId()))
			{
				loanTransactionMap.put(loanTransaction.getMemberId(), new ArrayList<LoanTransaction>());
			}
			
			if(loanTransactionMap.containsKey(loanTransaction.getMemberId()))
			{
				loanTransactionMap.get(loanTransaction.getMemberId()).add(loanTransaction);
			}
		}
		
		Map<Integer, List<Loan>> loanMap = new HashMap<Integer, List<Loan>>();
		
		for(Loan loan : loanList)
		{
			if(!loanMap.containsKey(loan.getMemberId()))
			{
				loanMap.put(loan.getMemberId(), new ArrayList<Loan>());
			}
			
			if(loanMap.containsKey(loan.getMemberId()))
			{
				loanMap.get(loan.getMemberId()).add(loan);
			}
		}
		
		for (Member member : memberList) {
			
			// Only members with at least one transaction get a model. For such a member with no
			// loans, the loan list is null.
			if(loanTransactionMap.containsKey(member.getId()))
			{
				
				loanTransactionModelList.add(new LoanTransactionModel(member, loanMap.get(member.getId()), loanTransactionMap.get(member.getId())));
				
			}
			
			
		}
		
		return loanTransactionModelList;
		
		
		
	}
}
