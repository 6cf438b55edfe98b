/*
 * Declares a report use case whose callback has a single method that receives members, savings,
 * loans, loan products, deposits, withdrawals and loan transactions together as separate lists.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public interface GetReportDataInteractor extends Interactor{
    interface Callback{
        /**
         * Each list has its own element type, so a mix-up in argument order fails to compile
         * rather than silently swapping data.
         */
        void onReportDataRetrieved(List<Member> members,List<Saving> savings,List<Loan> loans,List<LoanProduct> loanProducts,List<Deposit> deposits,List<Withdraw> withdraws,List<LoanTransaction> loanTransactions);
    }
}
