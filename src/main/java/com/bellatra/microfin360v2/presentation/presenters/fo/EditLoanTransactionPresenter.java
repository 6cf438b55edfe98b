/*
 * Declares loading one loan transaction by id and saving an edited version. On retrieval the View
 * receives the member, the loan, the transaction and the bank head together. An update hands back
 * one LoanTransaction. It does not extend BasePresenter.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface EditLoanTransactionPresenter {
    /**
     * Takes only the transaction id and returns void, so the loaded objects can reach the screen
     * only through the View.
     */
    void getLoanTransactionById(int transactionId);
    /**
     * Many adjacent arguments share a type, so a swapped pair still compiles; match the declared
     * order exactly. date is passed as a String.
     */
    void editLoanTransaction(LoanTransaction oldTransaction, int loanId, int productId,
                             int memberId, int branchId, int samityId,
                             int installmentNumber,double amount, double principalAmount,
                             String modeOfPayment, int bankHeadId, String checkNo,
                             String date, int isAutoProcess, int status);

    interface View extends BaseView {
        /**
         * The four objects come in the order member, loan, transaction, bank head. BankHeads is a
         * single object, not a list.
         */
        void onLoanTransactionRetrieved(Member memberInfo, Loan loanInfo, LoanTransaction loanTransaction, BankHeads bankHeads);
        void onLoanTransactionUpdated(LoanTransaction loanTransaction);
    }
}
