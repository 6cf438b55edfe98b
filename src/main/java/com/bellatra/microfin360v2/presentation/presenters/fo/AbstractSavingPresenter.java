/*
 * A savings screen contract. getAllMemberSaving returns void. The View's setView takes deposits,
 * withdrawals, members and savings as four separate lists in one call, so they arrive together.
 * checkMFSConfigurations has onMFSConfigurationFound as its View counterpart, and selectCash takes
 * no arguments.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AbstractSavingPresenter extends BasePresenter{
    interface View extends BaseView{
        void  setView(List<Deposit> deposits, List<Withdraw> withdrawals, List<Member> loanMembers, List<Saving> savingList);
        void  onMFSConfigurationFound(ResponseMFSConfig.MFSConfig mfsConfig);
        void  selectCash();
    }
    void getAllMemberSaving();
    /**
     * Branch, samity and member IDs are all int. Argument order is not checked by the compiler.
     */
    void checkMFSConfigurations(int branchId, int samityId, int memberId);

}
