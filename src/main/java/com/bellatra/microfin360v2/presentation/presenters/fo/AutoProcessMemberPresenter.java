/*
 * The auto process member list. getAllAutoProcessMember has showAutoProcessMember as its View
 * counterpart. onClickViewMember passes one member together with an int position.
 * getTransactionSummary takes samities, not members, and the summary arrives as loan transaction,
 * deposit and withdrawal lists.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.presentation.model.fo.AutoProcessMember;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AutoProcessMemberPresenter extends BasePresenter{
    interface View extends BaseView {
        void  showAutoProcessMember(List<AutoProcessMember> autoProcessMemberList);
        void onClickViewMember(AutoProcessMember autoProcessMember, int pos);
        void showTransactionSummary(List<LoanTransaction> loanTransactionList, List<Deposit> depositList, List<Withdraw> withdrawList);
    };
    void getAllAutoProcessMember();
    void getTransactionSummary(List<Samity> samityList);
}
