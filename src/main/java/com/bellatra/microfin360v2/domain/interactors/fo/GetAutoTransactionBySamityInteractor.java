/*
 * Returns one Samity together with member, saving, loan, attendance, deposit and loan transaction
 * lists in a single Callback call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;

import java.util.List;

public interface GetAutoTransactionBySamityInteractor extends Interactor {
    interface Callback{
        /**
         * Samity comes first as a single object, and the six lists all have distinct element
         * types, so misordering them does not compile; with no failure method, this is the only
         * result a receiver gets.
         */
        void onAutoTransactionRetrieved(
                Samity samity,
                List<Member> members,
                List<Saving> savingList,
                List<Loan> loanList,
                List<MemberAttendance> attendanceList,
                List<Deposit> depositList,
                List<LoanTransaction> loanTransactionList
        );
    }
}
