/*
 * Contract for a dashboard that loads a single MisSummaryInfo and can also start a sync. The view
 * gets the summary through showMisSummary and a completion notice through onSyncComplete.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface DashboardMisPresenter extends BasePresenter {
    void getDashboardData();

    void startSyncProcess();

    interface View extends BaseView {
        void showMisSummary(MisSummaryInfo misSummaryInfo);

        void onSyncComplete();
    }
}
