/*
 * Selects the members of one samity to be auto-processed for the repayment date nextDate, and
 * wraps each one with their attendance, deposits and loan transactions. The supporting lists are
 * first grouped into maps keyed by member id, then memberList is walked once. A member qualifies
 * when they have an auto saving or an eligible loan due on nextDate. When the samity day is
 * obsolete and the run is not manual, only members with some loan due on nextDate are kept.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.presentation.model.fo.AutoProcessMember;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoProcessMemberConverter {

	public static List<AutoProcessMember> convertToAutoProcessMember(Samity samity, 
																	 List<Member> memberList, 
																	 List<Saving> savingList, 
																	 List<Loan> loanList, 
																	 List<MemberAttendance> memberAttendanceList, 
																	 List<LoanTransaction> loanTransactionList, 
																	 List<Deposit> depositList,
																	 Date nextDate,
																	 boolean isManual)
	{
		List<AutoProcessMember> autoProcessMemberList = new ArrayList<AutoProcessMember>();
		// A null or empty memberList returns the empty list. Otherwise every other list must be
		// non-null, or its for loop throws NullPointerException.
		if(memberList != null && memberList.size() != 0)
		{
			Map<Integer, List<Saving>> savingMap = new HashMap<Integer, List<Saving>>();
			
			for (Saving saving : savingList) {
				if(!savingMap.containsKey(saving.getMemberId()))
				{
					savingMap.put(saving.getMemberId(), new ArrayList<Saving>());
				}
				
				if(savingMap.containsKey(saving.getMemberId()))
				{
					// A key is created for every member with any saving, but only savings with
					// isAuto 1 go into the list, so a member may map to an empty list.
					if(saving.getIsAuto() == 1)
					{
						savingMap.get(saving.getMemberId()).add(saving);	
					}
					
				}
			}
			
			Map<Integer, List<Loan>> loanMap = new HashMap<Integer, List<Loan>>();
			
			for (Loan loan : loanList) {
				if(loan.getRepaymentDate().equals(nextDate))
				{
					if(!loanMap.containsKey(loan.getMemberId()))
					{
						loanMap.put(loan.getMemberId(), new ArrayList<Loan>());
					}
					
					if(loanMap.containsKey(loan.getMemberId()))
					{
						// A loan is eligible when its type is R, or its type is O with repayment
						// frequency M or W, and its balance is above zero. The member key is
						// created before this check, so it exists even when no loan is added.
						if(loan.getLoanType().equals("R") || (loan.getLoanType().equals("O") && (loan.getRepaymentFrequency().equals("M") || loan.getRepaymentFrequency().equals("W"))))
						{
							if(loan.getBalance() > 0)
							{
								loanMap.get(loan.getMemberId()).add(loan);	
							}
						}
					}
				}
			}
			
			
			
			Map<Integer, MemberAttendance> memberAttendanceMap = new HashMap<Integer, MemberAttendance>();
			for (MemberAttendance attendance : memberAttendanceList) {
				// Only the first attendance record per member is used.
				if(!memberAttendanceMap.containsKey(attendance.getMemberId()))
				{
					memberAttendanceMap.put(attendance.getMemberId(), attendance);
				}
			}
			
			Map<Integer, List<LoanTransaction>> loanTransactionMap = new HashMap<Integer, List<LoanTransaction>>();
			for (LoanTransaction loanTransaction : loanTransactionList) {
				if(!loanTransactionMap.containsKey(loanTransaction.getMemberId()))
				{
					loanTransactionMap.put(loanTransaction.getMemberId(), new ArrayList<LoanTransaction>());
				}
				
				if(loanTransactionMap.containsKey(loanTransaction.getMemberId()))
				{
					loanTransactionMap.get(loanTransaction.getMemberId()).add(loanTransaction);	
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
	
			for (Member member : memberList) {
				// These defaults give the AutoProcessMember empty lists and a null attendance when
				// the member has no entries.
				List<Deposit> memberDepositList = new ArrayList<Deposit>();
				
				List<LoanTransaction> memberLoanTransactionList = new ArrayList<LoanTransaction>();
				
				MemberAttendance memberMemberAttendance = null;
				
				if(depositMap.containsKey(member.getId()))
				{
					memberDepositList = depositMap.get(member.getId());
				}
				
				if(loanTransactionMap.containsKey(member.getId()))
				{
					memberLoanTransactionList = loanTransactionMap.get(member.getId());
				}
				
				if(memberAttendanceMap.containsKey(member.getId()))
				{
					memberMemberAttendance = memberAttendanceMap.get(member.getId());
				}
				
				
				AutoProcessMember autoProcessMember = new AutoProcessMember(member, memberMemberAttendance, memberDepositList, memberLoanTransactionList);
				
				// The member needs at least one auto saving or at least one eligible loan.
				if((savingMap.get(member.getId()) != null && savingMap.get(member.getId()).size() > 0) || (loanMap.get(member.getId()) != null && loanMap.get(member.getId()).size() > 0))
				{
					if (samity.getIsSamityDayObsolete() == 1 && !isManual) 
					{
						// This tests the key, not the list. A member with an auto saving and a
						// zero-balance loan due on nextDate passes, while a member with only an
						// auto saving is dropped.
						if (loanMap.containsKey(member.getId())) {
							autoProcessMemberList.add(autoProcessMember);
						}

					} 
					else 
					{
						autoProcessMemberList.add(autoProcessMember);
					}
				}
				
				
			}
			
		}
		
		
		return autoProcessMemberList;
		
	}
}
