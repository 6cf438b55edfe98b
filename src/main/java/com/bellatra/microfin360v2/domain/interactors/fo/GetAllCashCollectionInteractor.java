/*
 * Use case that gathers cash collection data. A single callback delivers deposits, withdrawals,
 * loan repayments as LoanTransaction items, members and loan proposals together, so the caller
 * gets everything in one call rather than five.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public interface GetAllCashCollectionInteractor extends Interactor {
    interface Callback {
        void onCashCollectionRetrieved(List<Deposit> deposits, List<Withdraw> withdraws,
                                       List<LoanTransaction> repayments, List<Member> members,List<LoanProposal> proposals);
    }
}
