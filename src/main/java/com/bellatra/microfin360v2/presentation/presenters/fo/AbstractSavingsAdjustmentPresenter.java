/*
 * Two void lookups, one by member search text and one by member ID. Their View setters take an
 * AutoMember list and a SavingAdjustmentInfo list. Because the second is a list, one member may
 * show several entries.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.SavingAdjustmentInfo;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AbstractSavingsAdjustmentPresenter extends BasePresenter{
    void getMemberList(String searchText);
    void getSavingInfoByMember(int memberID);

    interface View extends BaseView {
        void setAutoMemberData(List<AutoMember> autoMember);

        void setMemberSavingsInfo(List<SavingAdjustmentInfo> savingAdjustmentInfo);
    }
}
