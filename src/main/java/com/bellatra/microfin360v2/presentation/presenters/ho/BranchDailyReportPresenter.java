/*
 * Contract for the branch list screen. getReportData asks for every branch, and the view gets the
 * whole list through showReportData.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho;

import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.presentation.presenters.fo.BasePresenter;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface BranchDailyReportPresenter extends BasePresenter {
    void getReportData();

    interface View extends BaseView {
        void showReportData(List<Branch> branches);
        /**
         * Row tap hook that carries the chosen Branch and its position in the list.
         */
        void onClickViewItem(Branch branch, int position);
    }
}
