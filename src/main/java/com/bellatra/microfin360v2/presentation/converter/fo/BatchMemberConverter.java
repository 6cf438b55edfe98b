/*
 * Builds a BatchProcessModel per member for a collection run on nextDate. Each model carries the
 * member's attendance, their auto savings with deposits, and their eligible loans due that day
 * with transactions. Lookup maps are built first; then savings and loans become SavingDetails and
 * LoanDetails grouped by member id; finally memberList is walked to assemble and filter the
 * models. A non-manual run leaves out items that already have an uploaded deposit or transaction,
 * and a manual run sets loan dues from dueList. Null or empty lists count as having no entries.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanProductInterestRates;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.SavingProduct;
import com.bellatra.microfin360v2.presentation.model.fo.BatchProcessModel;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;
import com.bellatra.microfin360v2.presentation.model.fo.SavingDetails;
import com.bellatra.microfin360v2.utils.Values;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchMemberConverter {

	/**
	 * The samity is read only when a member has saving or loan details. In a manual run, setDue is
	 * called on the Loan objects in loanList.
	 */
	public static List<BatchProcessModel> convertToBatchProcessModel(Samity samity, 
																	 List<Member> memberList, 
																	 List<Saving> savingList, 
																	 List<SavingProduct> savingProductList,
																	 List<Loan> loanList, 
																	 List<LoanProduct> loanProductList,
																	 List<MemberAttendance> memberAttendanceList,
																	 List<Deposit> depositList,
																	 List<LoanTransaction> loanTransactionList,
																	 List<LoanProductInterestRates> loanProductInterestRatesList,
																	 Date nextDate,
																	 boolean isManual,
																	 List<Due> dueList)
	{
		List<BatchProcessModel> batchProcessModelList = new ArrayList<BatchProcessModel>();
		
		Map<Integer, LoanProductInterestRates> loanProductInterestRatesMap =  new HashMap<Integer, LoanProductInterestRates>();
		
		if(loanProductInterestRatesList != null && loanProductInterestRatesList.size() > 0)
		{
			for (LoanProductInterestRates loanProductInterestRates : loanProductInterestRatesList) {
				if(!loanProductInterestRatesMap.containsKey(loanProductInterestRates.getId()))
				{
					loanProductInterestRatesMap.put(loanProductInterestRates.getId(), loanProductInterestRates);
				}
			}
		}
		
		
		// In every map built from a list here, the first entry for a repeated key wins.
		Map<Integer, MemberAttendance> attendanceMap = new HashMap<Integer, MemberAttendance>();
		
		if(memberAttendanceList != null && memberAttendanceList.size() > 0)
		{
			for (MemberAttendance memberAttendance : memberAttendanceList) {
				if(!attendanceMap.containsKey(memberAttendance.getMemberId()))
				{
					attendanceMap.put(memberAttendance.getMemberId(), memberAttendance);
				}
			}
		}
		
		Map<Integer, SavingProduct> savingProductMap = new HashMap<Integer, SavingProduct>();
		
		if(savingProductList != null && savingProductList.size() > 0)
		{
			for (SavingProduct savingProduct : savingProductList) {
				if(!savingProductMap.containsKey(savingProduct.getId()))
				{
					savingProductMap.put(savingProduct.getId(), savingProduct);
				}
			}
		}
		
		Map<Integer, LoanProduct> loanProductMap = new HashMap<Integer, LoanProduct>();
		
		if(loanProductList != null && loanProductList.size() > 0)
		{
			for (LoanProduct loanProduct : loanProductList) {
				if(!loanProductMap.containsKey(loanProduct.getId()))
				{
					loanProductMap.put(loanProduct.getId(), loanProduct);
				}
			}
		}
		
		// Keyed by loan id. In a manual run, a loan with no Due entry gets 0.0.
		Map<Integer, Double> loanDueAmountMap = new HashMap<Integer, Double>();
		if(dueList != null && dueList.size() > 0)
		{
			for (Due due : dueList) {
				if(!loanDueAmountMap.containsKey(due.getLoanId()))
				{
					loanDueAmountMap.put(due.getLoanId(), due.getDueAmount());
				}
			}
		}
		
		
		// Deposits are grouped by saving id, so each SavingDetails receives only its own deposits.
		Map<Integer, List<Deposit>> savingDepositListMap = new HashMap<Integer, List<Deposit>>();
		if(depositList != null && depositList.size() > 0)
		{
			for (Deposit deposit : depositList) {
				if(!savingDepositListMap.containsKey(deposit.getSavingId()))
				{
					savingDepositListMap.put(deposit.getSavingId(), new ArrayList<Deposit>());
				}
				
				if(savingDepositListMap.containsKey(deposit.getSavingId()))
				{
					savingDepositListMap.get(deposit.getSavingId()).add(deposit);
				}
			}
		}
		
		Map<Integer, List<SavingDetails>> memberSavingDetailsListMap = new HashMap<Integer, List<SavingDetails>>();
		if(savingList != null && savingList.size() > 0)
		{
			for (Saving saving : savingList) {
				if(!memberSavingDetailsListMap.containsKey(saving.getMemberId()))
				{
					// Created for every member with any saving, so a member can end up with an
					// empty list when none of their savings pass the filters below.
					memberSavingDetailsListMap.put(saving.getMemberId(), new ArrayList<SavingDetails>());
				}
				
				if(memberSavingDetailsListMap.containsKey(saving.getMemberId()))
				{
					// Null when the saving has no deposits, and that null is passed to
					// SavingDetails as is.
					List<Deposit> depositLists = savingDepositListMap.get(saving.getId());
					
					SavingDetails savingDetails = new SavingDetails(saving, savingProductMap.get(saving.getSavingProductsId()), depositLists);
					
					// Set to true when any deposit of this saving has status Values.UPLOADED.
					boolean isUploaded = false;

					if (depositLists != null && depositLists.size() > 0) {
						for (Deposit deposit : depositLists) {
							if (deposit.getStatus() == Values.UPLOADED) {
								isUploaded = true;
								break;
							}
						}
					}
					
					// Both branches keep only savings with isAuto 1. A manual run keeps them
					// regardless of uploads, while an automatic run also drops savings that are
					// already uploaded.
					if(isManual)
					{
						if(saving.getIsAuto() == 1)
						{
							memberSavingDetailsListMap.get(saving.getMemberId()).add(savingDetails);
						}
						
					}
					else
					{
						if(!isUploaded)
						{
							if(saving.getIsAuto() == 1)
							{
								memberSavingDetailsListMap.get(saving.getMemberId()).add(savingDetails);
							}
						}
					}
					
					
				}
			}
		}
		
		
		Map<Integer, List<LoanTransaction>> loanTransactionListMap = new HashMap<Integer, List<LoanTransaction>>();
		
		if(loanTransactionList != null && loanTransactionList.size() > 0)
		{
			for (LoanTransaction loanTransaction : loanTransactionList) {
				if(!loanTransactionListMap.containsKey(loanTransaction.getLoanId()))
				{
					loanTransactionListMap.put(loanTransaction.getLoanId(), new ArrayList<LoanTransaction>());
				}
				
				if(loanTransactionListMap.containsKey(loanTransaction.getLoanId()))
				{
					loanTransactionListMap.get(loanTransaction.getLoanId()).add(loanTransaction);
				}
			}
		}

		Map<Integer, List<LoanDetails>> memberLoanDetailsListMap = new HashMap<Integer, List<LoanDetails>>();
		if(loanList != null && loanList.size() > 0)
		{
			for (Loan loan : loanList) 
			{
				// In a manual run the due is overwritten on every loan, including loans not repaid
				// on nextDate.
				if(isManual)
				{
					if(loanDueAmountMap.containsKey(loan.getId()))
					{
						loan.setDue(loanDueAmountMap.get(loan.getId()));
					}
					else
					{
						loan.setDue(0.0);
					}
				}
				
				// Only a loan repaid on nextDate creates the member key, and only such loans are
				// processed below.
				if(loan.getRepaymentDate().equals(nextDate))
				{
					if(!memberLoanDetailsListMap.containsKey(loan.getMemberId()))
					{
						memberLoanDetailsListMap.put(loan.getMemberId(), new ArrayList<LoanDetails>());
					}
				}
				
				if(loan.getRepaymentDate().equals(nextDate))
				{
					// Null when the loan has no transactions, and LoanDetails receives it as is.
					List<LoanTransaction> loanTransactionLists = loanTransactionListMap.get(loan.getId());
					
					LoanDetails loanDetails;
					
					// Eligible loans are type R, or type O with frequency M or W, and must have a
					// positive balance. Any other loan gets null details and is never added.
					if(loan.getLoanType().equals("R") || (loan.getLoanType().equals("O") && (loan.getRepaymentFrequency().equals("M") || loan.getRepaymentFrequency().equals("W")))) 
					{
						if(loan.getBalance() > 0)
						{
							loanDetails = new LoanDetails(loan, loanProductMap.get(loan.getProductId()), loanTransactionLists);
						}
						else
						{
							loanDetails = null;
						}
						
					}
					else
					{
						loanDetails = null;
					}

					boolean isUploaded = false;

					if (loanTransactionLists != null && loanTransactionLists.size() > 0) 
					{
						for (LoanTransaction loanTransaction : loanTransactionLists) 
						{
							if (loanTransaction.getStatus() == Values.UPLOADED) {
								isUploaded = true;
								break;
							}
						}
					}

					// A manual run adds eligible loans even when a transaction is uploaded; an
					// automatic run skips them.
					if(isManual)
					{
						if(loanDetails != null)
						{
							memberLoanDetailsListMap.get(loan.getMemberId()).add(loanDetails);	
						}
					}
					else
					{
						if(!isUploaded)
						{
							if(loanDetails != null)
							{
								memberLoanDetailsListMap.get(loan.getMemberId()).add(loanDetails);	
							}
						}
						
					}
					
				}
			}
		}
		
		// A null or empty memberList yields the empty result even though all the maps have been
		// built, and the result keeps memberList order.
		if(memberList != null && memberList.size() > 0)
		{
			for (Member member : memberList) {
				BatchProcessModel batchProcessModel = new BatchProcessModel();
				
				batchProcessModel.setMember(member);
				
				// The attendance and either details list are null when the member has no matching
				// entry.
				batchProcessModel.setMemberAttendance(attendanceMap.get(member.getId()));
				
				batchProcessModel.setSavingDetailsList(memberSavingDetailsListMap.get(member.getId()));
				
				batchProcessModel.setLoanDetailsList(memberLoanDetailsListMap.get(member.getId()));
				
				// Because && binds tighter than ||, this reads as non-empty loan details or
				// non-empty saving details.
				if (batchProcessModel.getLoanDetailsList() != null && batchProcessModel.getLoanDetailsList().size() > 0 || batchProcessModel.getSavingDetailsList() != null && batchProcessModel.getSavingDetailsList().size() > 0) 
				{	
					if (samity.getIsSamityDayObsolete() == 1 && !isManual) 
					{

						// This checks the key, not the list. For example, a member whose only loan
						// due on nextDate has a zero balance still has a key, so with an auto
						// saving they are added, while a member with only savings is dropped.
						if (memberLoanDetailsListMap.containsKey(member.getId())) 
						{
							batchProcessModelList.add(batchProcessModel);
						}

					} 
					else 
					{
						batchProcessModelList.add(batchProcessModel);
					}
					
				}
				
			}
		}
		
		return batchProcessModelList;
		
	}
}
