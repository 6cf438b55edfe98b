/*
 * Contract for a report screen. getReportData requests MisBranchWiseInfo rows and the view
 * receives them as one list; the saving report contract has the same shape.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface CumulativeLoanReportPresenter extends BasePresenter {
    void getReportData();

    interface View extends BaseView {
        void showReportData(List<MisBranchWiseInfo> misBranchWiseInfoList);
    }
}
