/*
 * Returns loan transactions, deposits and withdrawals in one Callback call; although its name
 * lacks the Interactor suffix, it extends Interactor like the rest.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public interface GetAllTransactionBySamityList extends Interactor {
    /**
     * Distinct element types make a misordered argument fail to compile.
     */
    interface Callback{
        /**
         * Loan transactions come first, then deposits, then withdrawals.
         */
        void onTransactionRetrieved(
                List<LoanTransaction> loanTransactionList,
                List<Deposit> depositList,
                List<Withdraw> withdrawList
        );
    }
}
