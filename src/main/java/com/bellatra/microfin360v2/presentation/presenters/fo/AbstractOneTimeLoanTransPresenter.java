/*
 * A one-time loan payment screen. Its lookups take search text, then a member ID, then a loan ID.
 * The View setters take AutoMember and LoanProducts lists, bank heads and one OneTimeLoanInfo.
 * checkMFSConfigurations has onMFSConfigurationFound as its View counterpart, typed with the
 * nested ResponseMFSConfig.MFSConfig. selectCash is a separate View hook with no arguments.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AbstractOneTimeLoanTransPresenter extends BasePresenter {
    void getMemberList(String searchText);
    void getLoanListByMember(int memberID);
    void getLoneInfo(int loanId);
    /**
     * Branch, samity and member IDs are all int. Swapping them still compiles, so keep this order
     * at every call.
     */
    void checkMFSConfigurations(int branchId, int samityId, int memberId);

    interface View extends BaseView {
        void setAutoMemberData(List<AutoMember> autoMember);
        void setMemberProduct(List<LoanProducts> loanProducts);
        void setBankHead(List<BankHeads> bankHeads);
        void setMemberLoanInfo(OneTimeLoanInfo loanInfo);
        void selectCash();
        void onMFSConfigurationFound(ResponseMFSConfig.MFSConfig mfsConfig);
    }

}
