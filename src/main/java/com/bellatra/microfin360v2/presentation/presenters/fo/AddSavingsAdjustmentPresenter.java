/*
 * Savings adjustment submission takes one SavingsAdjustment. The View has separate saved and
 * not-saved callbacks, each taking one String.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddSavingsAdjustmentPresenter extends BasePresenter{
    void newSavingsAdjustment(SavingsAdjustment savingsAdjustment);

    interface View extends BaseView{
        void onAdjustmentSaved(String message);
        void onAdjustmentNotSaved(String error);
    }

}
