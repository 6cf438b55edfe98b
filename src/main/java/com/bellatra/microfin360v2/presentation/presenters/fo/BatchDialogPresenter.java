/*
 * Batch submission for one samity. addTransaction takes deposit, loan transaction and attendance
 * lists plus one samity ID, whereas the per-member flows take a single MemberAttendance.
 * onTransactionAdded carries no data.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.MemberAttendance;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface BatchDialogPresenter extends BasePresenter {
    interface View extends BaseView {
        void onTransactionAdded();
    }
    void addTransaction(List<Deposit> depositList, List<LoanTransaction> loanTransactionList,List<MemberAttendance> attendances,  int samityId);
}
