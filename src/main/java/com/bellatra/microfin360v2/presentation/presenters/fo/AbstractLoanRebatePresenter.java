/*
 * Loan rebate lookups narrow from search text to a member ID to a loan ID. The three View setters
 * take an AutoMember list, a LoanProducts list and one RegularLoanInfo.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AbstractLoanRebatePresenter extends BasePresenter{
    void getMemberList(String searchText);
    void getSavingInfoByMember(int memberID);
    void getLoanInfo(int loanId);

    interface View extends BaseView {
        void setAutoMemberData(List<AutoMember> autoMember);
        void setMemberProduct(List<LoanProducts> loanList);
        void setMemberLoanInfo(RegularLoanInfo loanInfo);
    }
}
