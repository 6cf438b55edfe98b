package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

/**
 * Does not extend BasePresenter.
 */
public interface EditLoanTransactionPresenter {
    void getLoanTransactionById(int transactionId);
    /**
     * Many adjacent arguments share a type, so a swapped pair still compiles; match the declared
     * order exactly. coll_date is passed as a String.
     */
    void editLoanTransaction(LoanTransaction loanTransaction, int mra_id, int loan_id,
                             int samity_id, int product_id, int transaction_type,
                             int transaction_method,double principalAmount, double interestAmount,
                             String coll_date, int coll_mfs, String mfs_reference,
                             String coll_bank, int bankBranch, int bank_id);

    interface View extends BaseView {
        void onLoanTransactionRetrieved(Member memberInfo, Loan loanInfo, LoanTransaction loanTransaction, BankHeads bankHeads);
        void onLoanTransactionUpdated(LoanTransaction loanTransaction);
    }
}
