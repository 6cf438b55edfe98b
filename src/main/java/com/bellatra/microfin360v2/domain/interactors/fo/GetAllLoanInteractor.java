/*
 * Returns loans and their transactions to its Callback together in one call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;

import java.util.List;

public interface GetAllLoanInteractor extends Interactor {
    interface Callback{
        /**
         * Has the same name as the four-list onLoanRetrieved of the loan-details callback, but the
         * arity differs, so both can be implemented in one class.
         */
        void onLoanRetrieved(List<Loan> loanList, List<LoanTransaction> transactionList);
    }
}
