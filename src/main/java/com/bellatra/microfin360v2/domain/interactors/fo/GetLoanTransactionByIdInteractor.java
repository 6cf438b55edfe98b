/*
 * Returns one loan transaction with a Member, a Loan and BankHeads, or calls noTransactionFound,
 * which carries no message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;

public interface GetLoanTransactionByIdInteractor extends Interactor {
    interface Callback{
        /**
         * The four distinct types mean a misordered argument does not compile.
         */
        void onTransactionRetrieved(Member member, Loan loan, LoanTransaction transaction, BankHeads bankHeads);
        void noTransactionFound();
    }
}
