/*
 * Defines the contract for an unrealized report screen. The presenter loads the samity list for
 * selection. It fetches report rows filtered by samity, report date, branch, field officer and
 * member status, and View receives them along with summary totals.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.UnrealizedReportModel;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface UnrealizedReportPresenter extends BasePresenter {

    /**
     * The report date and the member status are passed as Strings.
     */
    void getReportData(int samityId, String dateOfReport, int branchId, int fieldOfficerId, String memberStatus);
    void getSamityList();

    interface View extends BaseView {

        /**
         * Rows come back together with the due, outstanding and realizable totals, as Strings.
         */
        void showReportData(List<UnrealizedReportModel> unrealizedReportModels,String totalDue, String totalOutstanding, String totalRealizable);
        void showCurrentSamity(List<Samity> samityList);
    }
}
