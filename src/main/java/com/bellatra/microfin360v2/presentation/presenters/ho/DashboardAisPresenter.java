/*
 * Contract for a dashboard that loads a single AisSummaryInfo on getDashboardData and gives it to
 * the view through showMisSummary.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface DashboardAisPresenter extends BasePresenter {

    void getDashboardData();

    interface View extends BaseView {
        void showMisSummary(AisSummaryInfo aisSummaryInfo);
    }
}
