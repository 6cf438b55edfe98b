package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.ReportModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface ReportPresenter extends BasePresenter{

    /**
     * Takes a list of project ids, but a single samity id and a single date.
     */
    void getReportData(int samityId, List<Integer> projectId, String fromDate);
    void getSamityList();

    interface View extends BaseView {

        void showReportData(List<ReportModel> reportModels);
        void showCurrentSamity(List<Samity> samityList);

    }
}
