/*
 * Summarises one member's loan transactions across that member's loans into a combined total and
 * two sync flags. Only the three-argument constructor computes these; the setters replace lists
 * without recomputing them.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.utils.Values;

import java.util.List;

public class LoanTransactionModel {

    private Member member;
    private List<Loan> loanList;
    private List<LoanTransaction> transactionList;

    private double totalTransaction;
    private boolean hasSyncError;
    private boolean isNew;

    /**
     * Leaves transactions null, the total at 0.0 and both flags false, so isNew reports false
     * here, unlike the other constructor's starting value of true.
     */
    public LoanTransactionModel(Member member, List<Loan> loanList) {
        this.member = member;
        this.loanList = loanList;
    }

    public LoanTransactionModel(Member member, List<Loan> loanList, List<LoanTransaction> transactionList) {
        this.member = member;
        this.loanList = loanList;
        this.transactionList = transactionList;

        totalTransaction = 0.0;
        hasSyncError = false;
        isNew = true;

        // A null or empty list keeps the total at 0.0, with no error and isNew true.
        if (transactionList != null && transactionList.size() > 0) {
            for (int i = 0; i < transactionList.size(); i++) {
                totalTransaction += transactionList.get(i).getAmount();
                // Each item adds both its amount and its principal amount; amount 50 with
                // principal 200 adds 250.
                totalTransaction += transactionList.get(i).getPrincipalAmount();
                // Any ERROR status sets hasSyncError and clears isNew; UPLOADED only clears isNew;
                // other statuses change neither.
                if (transactionList.get(i).getStatus() == Values.ERROR) {
                    hasSyncError = true;
                    isNew = false;
                } else if (transactionList.get(i).getStatus() == Values.UPLOADED) {
                    isNew = false;
                }
            }
        }
    }

    public double getTotalTransaction() {
        return totalTransaction;
    }

    public Member getMember() {
        return member;
    }

    public void setMember(Member member) {
        this.member = member;
    }

    public List<Loan> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<Loan> loanList) {
        this.loanList = loanList;
    }

    public List<LoanTransaction> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<LoanTransaction> transactionList) {
        this.transactionList = transactionList;
    }

    public boolean isHasSyncError() {
        return hasSyncError;
    }

    public boolean isNew() {
        return isNew;
    }
}
