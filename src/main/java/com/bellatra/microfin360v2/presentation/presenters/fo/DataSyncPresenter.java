package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanProposal;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

/**
 * Declares both an upload process and a sync process, each with its own completion callback on the
 * View.
 */
public interface DataSyncPresenter extends BasePresenter {
    void startUploadProcess();
    void startSyncProcess();
    void deleteTransactionalData();

    interface View extends BaseView{
        void showStatus(String message);
        void onUploadComplete();
        void onSyncComplete();

        /**
         * Takes seven lists in a fixed order. The two Member lists are far apart, with the not-uploaded
         * members fifth and the active members last, so keep that order when calling.
         */
        void showNotUploadDialog(List<Deposit> depositList, List<Withdraw> withdrawList, List<LoanTransaction> loanTransactionList,
                                 List<LoanProposal> loanProposalList, List<Member> memberList,
                                 List<MemberAttendance> memberAttendanceList, List<Member> activeMemberList);
    }
}
