package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.ReportModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface ReportPresenter extends BasePresenter{

    /**
     * Takes a report type, a list of samity ids and a single date.
     */
    void getReportData(int reportType, List<Integer> samityIds, String date);
    void getSamityList();

    interface View extends BaseView {

        void showReportData(List<ReportModel> reportModels);
        void showCurrentSamity(List<Samity> samityList);

    }
}
