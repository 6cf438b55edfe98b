/*
 * Returns members, loans, loan transactions and bank heads to its Callback together in one call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;

import java.util.List;

public interface GetAllMemberLoanBySamityInteractor extends Interactor {
    interface Callback{
        /**
         * Each list has a distinct element type, so a misplaced argument does not compile; no
         * failure method exists.
         */
        void onMemberLoanRetrieved(
                List<Member> memberList,
                List<Loan> loanList,
                List<LoanTransaction> transactionList,
                List<BankHeads> bankHeadList
        );
    }
}
