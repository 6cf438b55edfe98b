/*
 * Contract for a report screen. getReportData requests MisComponentDaily rows, and the presenter
 * hands them to the view as one list through showReportData.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.MisComponentDaily;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface ComponentDailyReportPresenter extends BasePresenter {
    void getReportData();

    interface View extends BaseView {
        void showReportData(List<MisComponentDaily> componentDailyList);
    }
}
