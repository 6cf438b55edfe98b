/*
 * Contract for a report screen. getReportData requests AisBranchWiseInfo rows, and the presenter
 * hands the whole list to the view through showReportData.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface CashBankBookReportPresenter extends BasePresenter {
    void getReportData();

    interface View extends BaseView {
        void showReportData(List<AisBranchWiseInfo> aisBranchWiseInfoList);
    }
}
