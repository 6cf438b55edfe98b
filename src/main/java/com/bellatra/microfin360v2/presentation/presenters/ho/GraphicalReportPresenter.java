/*
 * Contract for a charts screen that loads three separate data sets: MisBranchWiseInfo,
 * MisComponentWiseInfo and AisBranchWiseInfo lists. Each set has its own request method and its
 * own view method.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface GraphicalReportPresenter extends BasePresenter {
    void getMisBranchWiseData();
    void getComponentWiseLoanReportData();
    void getAisBranchWiseData();
    /**
     * Each list arrives through its own callback, so the view can draw each chart as soon as that
     * data comes in, whatever order the requests finish in.
     */
    interface View extends BaseView{
        void showBranchWiseData(List<MisBranchWiseInfo> misBranchWiseInfoList);
        void showComponentWiseLoanReport(List<MisComponentWiseInfo> misComponentWiseInfoList);
        void showAisBranchWiseData(List<AisBranchWiseInfo> aisBranchWiseInfoList);

    }
}
