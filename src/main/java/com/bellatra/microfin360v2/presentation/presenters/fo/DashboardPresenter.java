/*
 * Declares the dashboard's presenter contract and the View it reports to. Both presenter methods
 * return void, so the loaded data has to reach the screen through the View, which has one show
 * method per summary: samities, members, dues, loans, savings and cash. The View also has
 * showStatus, which takes a plain String, and onSyncComplete, which takes nothing.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardCashModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardDueModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardLoanModel;
import com.bellatra.microfin360v2.presentation.model.fo.DashboardSavingModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface DashboardPresenter extends BasePresenter {

    /**
     * Takes no arguments, so the implementation decides what data to load.
     */
    void getDashboardData();
    void startSyncProcess();

    interface View extends BaseView {
        void showStatus(String status);

        void onSyncComplete();

        void showSamities(List<Samity> mSamityList);

        void showMembers(List<Member> members);

        void showDueSummary(DashboardDueModel dashboardDueModel);

        void showLoans(DashboardLoanModel dashboardLoanModel);

        void showSavings(DashboardSavingModel dashboardSavingModel);

        void showCashSummary(DashboardCashModel dashboardCashModel);
    }

}
