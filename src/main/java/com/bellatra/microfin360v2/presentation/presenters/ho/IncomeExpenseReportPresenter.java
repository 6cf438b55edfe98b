/*
 * Contract for a report screen. getReportData requests AisBranchWiseInfo rows, the same type
 * CashBankBookReportPresenter uses, and the view receives them as one list.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface IncomeExpenseReportPresenter extends BasePresenter {
    void getReportData();
    interface View extends BaseView{
        void showReportData(List<AisBranchWiseInfo> aisBranchWiseInfoList);
    }
}
