/*
 * Turns loans into LoanDetails with their loan product and transactions, keeping only loans with a
 * positive balance. Products, transactions and dues are indexed first, then loanList is walked
 * once in order.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.presentation.model.fo.LoanDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoanDetailsConverter {

	public static List<LoanDetails> convertToLoanDetails(List<Loan> loanList, List<LoanProduct> loanProductList, List<LoanTransaction> loanTransactionList, List<Due> dueList, boolean isManual)
	{
		List<LoanDetails> loanDetailsList = new ArrayList<LoanDetails>();
		
		Map<Integer, LoanProduct> loanProductMap = new HashMap<Integer, LoanProduct>();
		
		// loanProductList, loanTransactionList and loanList must be non-null or the loops throw
		// NullPointerException. dueList may be null or empty.
		for (LoanProduct loanProduct : loanProductList) {
			if(!loanProductMap.containsKey(loanProduct.getId()))
			{
				loanProductMap.put(loanProduct.getId(), loanProduct);
			}
		}
		
		// Transactions are grouped by loan id in input order. A loan with no transactions passes a
		// null list to LoanDetails.
		Map<Integer, List<LoanTransaction>> loanTransactionMap = new HashMap<Integer, List<LoanTransaction>>();
		
		for (LoanTransaction loanTransaction : loanTransactionList) {
			if(!loanTransactionMap.containsKey(loanTransaction.getLoanId()))
			{
				loanTransactionMap.put(loanTransaction.getLoanId(), new ArrayList<LoanTransaction>());
			}
			
			if(loanTransactionMap.containsKey(loanTransaction.getLoanId()))
			{
				loanTransactionMap.get(loanTransaction.getLoanId()).add(loanTransaction);
			}
		}
		
		Map<Integer, Double> loanDueAmountMap = new HashMap<Integer, Double>();
		if(dueList != null && dueList.size() > 0)
		{
			for (Due due : dueList) {
				// Only the first due for each loan id is used.
				if(!loanDueAmountMap.containsKey(due.getLoanId()))
				{
					loanDueAmountMap.put(due.getLoanId(), due.getDueAmount());
				}
			}
		}
		
		for (Loan loan : loanList) {
			
			// In a manual run every loan's due is set, including loans later dropped for a zero
			// balance, and a loan without a due gets 0.0. An automatic run leaves the due
			// untouched.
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
			
			LoanDetails loanDetails = new LoanDetails(loan, loanProductMap.get(loan.getProductId()), loanTransactionMap.get(loan.getId()));
			
			if(loan.getBalance() > 0)
			{
				loanDetailsList.add(loanDetails);	
			}
			
		}
		
		return loanDetailsList;
		
	}
}
