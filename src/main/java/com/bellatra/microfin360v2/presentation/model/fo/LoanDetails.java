/*
 * Wraps one loan with its product, transactions and an optional due, and derives a transaction
 * total and a zero-transaction flag when built from a loan. The total and the flag have setters,
 * so callers can overwrite the derived values later.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;

import java.util.List;

public class LoanDetails {
    private Due due;
    private Loan mLoan;
    private LoanProduct mLoanProduct;
    private List<LoanTransaction> mLoanTransactions;
    private double totalLoanTransaction;
    private boolean isZeroTransaction=false;

    /**
     * Leaves every field null or at its default: total 0.0 and zero flag false.
     */
    public LoanDetails(){

    }

    public LoanDetails(Loan mLoan, LoanProduct mLoanProduct, List<LoanTransaction> mLoanTransactions) {
        this.mLoan = mLoan;
        this.mLoanProduct = mLoanProduct;
        this.mLoanTransactions = mLoanTransactions;
        totalLoanTransaction = 0.0;
        if (mLoanTransactions != null && mLoanTransactions.size() > 0) {
            for (int i = 0; i < mLoanTransactions.size(); i++) {
                totalLoanTransaction += mLoanTransactions.get(i).getAmount();
            }
            // Set only when transactions exist and sum to exactly 0.0, for example a single
            // transaction of amount 0.
            if(totalLoanTransaction == 0.0){
                isZeroTransaction = true;
            }
        }
        else{
            // With a null or empty transaction list, the loan's current installment amount is used
            // as the total and the zero flag stays false; mLoan must be non-null here.
            totalLoanTransaction = mLoan.getCurrentInstallmentAmount();
        }
    }

    public Due getDue() {
        return due;
    }

    public void setDue(Due due) {
        this.due = due;
    }

    public Loan getmLoan() {
        return mLoan;
    }

    public LoanProduct getmLoanProduct() {
        return mLoanProduct;
    }

    public List<LoanTransaction> getmLoanTransactions() {
        return mLoanTransactions;
    }

    public double getTotalLoanTransaction() {
        return totalLoanTransaction;
    }

    public void setTotalLoanTransaction(double totalLoanTransaction) {
        this.totalLoanTransaction = totalLoanTransaction;
    }

    public boolean isZeroTransaction() {
        return isZeroTransaction;
    }

    public void setZeroTransaction(boolean zeroTransaction) {
        isZeroTransaction = zeroTransaction;
    }
}
