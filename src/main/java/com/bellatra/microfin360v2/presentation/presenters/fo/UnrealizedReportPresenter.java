package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.UnrealizedReportModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface UnrealizedReportPresenter extends BasePresenter {

    void getReportData(int samityId, String dateFrom, int branchId, int programOfficerId, String fundingOrgId);
    void getSamityList();

    interface View extends BaseView {

        /**
         * Rows come back together with the date range and a title, so the view need not keep the
         * request's dates.
         */
        void showReportData(List<UnrealizedReportModel> unrealizedReportModels,String fromDate, String toDate, String title);
        void showCurrentSamity(List<Samity> samityList);
    }
}
