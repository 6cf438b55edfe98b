/*
 * Computes three cash figures for a dashboard from deposits, withdrawals, loan transactions,
 * members and loan proposals, all in the constructor. Every source except withdrawals adds to the
 * received total, withdrawals alone make up payments, and cash in hand is received minus payment.
 * A null or empty list contributes nothing, so any argument may be null.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public class DashboardCashModel {

    private List<Deposit> depositList;
    private List<Withdraw> withdrawList;
    private List<LoanTransaction> transactionList;
    private List<Member> memberList;
    private List<LoanProposal> proposalList;

    /**
     * Example: one deposit of 500, one withdrawal of 200 and one member with admission fee 30 and
     * passbook amount 20 give received 550, payment 200 and cash in hand 350.
     */
    private double totalReceived, totalPayment, totalCashInHand;

    public DashboardCashModel(List<Deposit> depositList, List<Withdraw> withdrawList, List<LoanTransaction> transactionList, List<Member> memberList, List<LoanProposal> proposalList) {
        this.depositList = depositList;
        this.withdrawList = withdrawList;
        this.transactionList = transactionList;
        this.memberList = memberList;
        this.proposalList = proposalList;

        totalReceived = 0.0;
        totalPayment = 0.0;
        totalCashInHand = 0.0;

        if (depositList!= null && depositList.size() > 0) {
            for (int i = 0; i < depositList.size(); i++) {
                totalReceived += depositList.get(i).getAmount();
                totalCashInHand += depositList.get(i).getAmount();
            }
        }

        // The only source that lowers cash in hand, so the total goes negative when withdrawals
        // exceed receipts.
        if (withdrawList!= null && withdrawList.size() > 0) {
            for (int i = 0; i < withdrawList.size(); i++) {
                totalPayment += withdrawList.get(i).getAmount();
                totalCashInHand -= withdrawList.get(i).getAmount();
            }
        }

        // Loan transactions count toward both totals the same way deposits do.
        if (transactionList!= null && transactionList.size() > 0) {
            for (int i = 0; i < transactionList.size(); i++) {
                totalReceived += transactionList.get(i).getAmount();
                totalCashInHand += transactionList.get(i).getAmount();
            }
        }

        // Each member contributes both the admission fee and the passbook amount.
        if (memberList!= null && memberList.size() > 0) {
            for (int i = 0; i < memberList.size(); i++) {
                totalReceived += memberList.get(i).getAdmissionFee();
                totalReceived += memberList.get(i).getPassbookAmount();
                totalCashInHand += memberList.get(i).getAdmissionFee();
                totalCashInHand += memberList.get(i).getPassbookAmount();
            }
        }

        // Each proposal contributes its amount plus its other fee to both totals.
        if (proposalList!= null && proposalList.size() > 0) {
            for (int i = 0; i < proposalList.size(); i++) {
                totalReceived += proposalList.get(i).getAmount();
                totalReceived += proposalList.get(i).getOtherFee();
                totalCashInHand += proposalList.get(i).getAmount();
                totalCashInHand += proposalList.get(i).getOtherFee();
            }
        }
    }

    public double getTotalReceived() {
        return totalReceived;
    }

    public double getTotalPayment() {
        return totalPayment;
    }

    public double getTotalCashInHand() {
        return totalCashInHand;
    }
}
