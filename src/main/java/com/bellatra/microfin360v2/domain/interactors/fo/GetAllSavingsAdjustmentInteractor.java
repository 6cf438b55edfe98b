/*
 * Reports either the found savings adjustments or, through onAdjustmentNotFound, a message string.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.SavingsAdjustment;

import java.util.List;

public interface GetAllSavingsAdjustmentInteractor extends Interactor {
    interface Callback{
        void onAdjustmentFound(List<SavingsAdjustment> savingsAdjustmentList);
        void onAdjustmentNotFound(String msg);
    }
}
