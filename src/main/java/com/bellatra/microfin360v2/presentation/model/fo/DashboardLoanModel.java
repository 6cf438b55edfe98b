/*
 * Computes dashboard loan figures for one software date. It first selects loans whose repayment
 * date equals that date and whose type and frequency qualify, then credits only transactions
 * belonging to those loans. Recoverable is the sum of the selected installments, recovery the sum
 * of matching transaction amounts, and outstanding their difference.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DashboardLoanModel {

    private Date mSoftwareDate;

    private List<Loan> loanList;
    private List<LoanTransaction> transactionList;
    private int numberOfLoans;
    private double totalRecoverable, totalRecovery, totalOutstanding;

    public DashboardLoanModel(Date mSoftwareDate, List<Loan> loanList, List<LoanTransaction> transactionList) {
        this.loanList = loanList;
        this.transactionList = transactionList;
        this.mSoftwareDate = mSoftwareDate;
        numberOfLoans = 0;
        totalRecoverable = 0.0;
        totalRecovery = 0.0;
        totalOutstanding = 0.0;

        // Loans due on the software date, keyed by loan id
        Map<Object, Loan> map = new HashMap<>();

        if (loanList != null && loanList.size() > 0) {
            for (int i = 0; i < loanList.size(); i++) {
                Loan loan = loanList.get(i);
                // Date.equals compares exact milliseconds, so the repayment date must match the
                // software date to the millisecond. Type R qualifies at any frequency; type O only
                // with frequency M or W.
                if (loan.getRepaymentDate().equals(this.mSoftwareDate) && (loan.getLoanType().equals("R")
                        || (loan.getLoanType().equals("O")
                        && (loan.getRepaymentFrequency().equals("M") || loan.getRepaymentFrequency()
                        .equals("W"))))) {
                    totalRecoverable += loanList.get(i).getCurrentInstallmentAmount();
                    totalOutstanding += loanList.get(i).getCurrentInstallmentAmount();
                    // Counts every qualifying list entry, so a loan id appearing twice is counted
                    // and summed twice although the map keeps it once.
                    numberOfLoans++;
                    if (!map.containsKey(loan.getId())) {
                        map.put(loan.getId(), loan);
                    }
                }
            }
        }

        if (transactionList != null && transactionList.size() > 0) {

            for (int i = 0; i < transactionList.size(); i++) {
                // Example: one selected loan with installment 1000 and a payment of 400 against it
                // give recoverable 1000, recovery 400 and outstanding 600; payments for unselected
                // loans are ignored.
                if (map.containsKey(transactionList.get(i).getLoanId())) {
                    totalRecovery += transactionList.get(i).getAmount();
                    totalOutstanding -= transactionList.get(i).getAmount();
                }
            }
        }
    }

    public int getNumberOfLoans() {
        return numberOfLoans;
    }

    public double getTotalRecoverable() {
        return totalRecoverable;
    }

    public double getTotalRecovery() {
        return totalRecovery;
    }

    public double getTotalOutstanding() {
        return totalOutstanding;
    }
}
