/*
 * Hands seven lists to its Callback at once: deposits, withdrawals, loan transactions, loan
 * proposals, members, attendance and active members. No failure method is declared.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;

import java.util.List;

public interface GetAllNotUploadedInteractor extends Interactor {
    /**
     * Nested interfaces are implicitly public and static, so implementers refer to
     * GetAllNotUploadedInteractor.Callback without needing an outer instance.
     */
    interface Callback{
        /**
         * memberList and activeMemberList are both List<Member>, so swapping them still compiles.
         * Keep callers and implementers in this exact order.
         */
        void setAllNotUploadedData(
                List<Deposit> depositList,
                List<Withdraw> withdrawList,
                List<LoanTransaction> loanTransactionList,
                List<LoanProposal> proposalList,
                List<Member> memberList,
                List<MemberAttendance> attendanceList,
                List<Member> activeMemberList
        );
    }
}
