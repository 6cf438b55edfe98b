package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SavingsAdjustmentPresenter extends BasePresenter {

    void getAllSavingAdjustment(final int limit, final int offset, final String name, final String dateFrom, final String dateTo);
    /**
     * Deletion takes the software date along with the adjustment id. View has separate success and failure
     * callbacks, and each carries a message.
     */
    void onAdjustmentDelete(int adjustmentId, String softwareDate);

    interface View extends BaseView {
        void showSavingsAdjustment(List<SavingsAdjustment> productAdjustmentList);
        void onSavingAccEdit(SavingsAdjustment savingsAdjustment);
        void onSavingAccDelete(SavingsAdjustment savingsAdjustment);
        void onDeleteSuccess(String message);
        void onDeleteNotSuccess(String message);
        void noAdjustmentFound(String message);

    }
}
