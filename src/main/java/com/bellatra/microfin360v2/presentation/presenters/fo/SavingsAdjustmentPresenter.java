package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface SavingsAdjustmentPresenter extends BasePresenter {

    void getAllSavingAdjustment(final int samityId, final int productId, final String sortBy, final String fromDate, final String toDate);
    /**
     * Deletion takes a reason string along with sl. View has separate success and failure
     * callbacks, and each carries a message.
     */
    void onAdjustmentDelete(int sl, String deleteReason);

    interface View extends BaseView {
        void showSavingsAdjustment(List<SavingsAdjustment> productAdjustmentList);
        void onSavingAccEdit(SavingsAdjustment savingsAdjustment);
        void onSavingAccDelete(SavingsAdjustment savingsAdjustment);
        void onDeleteSuccess(String message);
        void onDeleteNotSuccess(String message);
        void noAdjustmentFound(String message);

    }
}
