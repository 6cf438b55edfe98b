package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosingInfo;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

/**
 * Each lookup narrows the scope. Member list is by search text, loans are by member ID, and info is for
 * one loan ID.
 */
public interface AbstractLoanClosingPresenter extends BasePresenter{
    void getMemberList(String searchText);
    void getLoanListByMember(int memberID);
    void getLoneInfo(int loanId);

    interface View extends BaseView{
        void setAutoMemberData(List<AutoMember> autoMember);
        void setMemberProduct(List<LoanProducts> loanProducts);
        /**
         * Bank heads reach the View through their own call, separate from the loan data.
         */
        void setBankHead(List<BankHeads> bankHeads);
        void setMemberLoanInfo(LoanClosingInfo loanInfo);
    }
}
