/*
 * Contract for a screen showing one branch's daily figures. getComponentData takes a branch id,
 * and the presenter returns the loaded MisDailyBranchWiseResponse through
 * View.showComponentDetailsData.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisDailyBranchWiseResponse;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface BranchDailyReportDetailsPresenter extends BasePresenter {
    void getComponentData(int branchId);


    interface View extends BaseView {
        void showComponentDetailsData(MisDailyBranchWiseResponse response);
    }
}
