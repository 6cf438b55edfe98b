/*
 * Delivers loans, loan products, loan transactions and dues to its Callback in a single call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;

import java.util.List;

public interface GetAllLoanDetailsInteractor extends Interactor {
    interface Callback{
        /**
         * The four lists have distinct element types, so a misordered argument does not compile;
         * with no failure method, this is the only result a receiver gets.
         */
        void onLoanRetrieved(
                List<Loan> loanList,
                List<LoanProduct> productList,
                List<LoanTransaction> transactionList,
                List<Due> dues
        );
    }
}
