package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public interface GetAllTransactionBySamityList extends Interactor {
    interface Callback{
        /**
         * Loan transactions come first, then deposits, then withdrawals. The argument names differ
         * from their types, so go by type.
         */
        void onTransactionRetrieved(
                List<LoanTransaction> loanList,
                List<Deposit> savingList,
                List<Withdraw> withdrawList
        );
    }
}
