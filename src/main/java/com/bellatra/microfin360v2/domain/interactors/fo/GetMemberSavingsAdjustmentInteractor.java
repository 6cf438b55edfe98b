/*
 * Declares a use case whose Callback extends BaseCallback and adds only the found case, which
 * hands over a member's savings adjustments as a list of SavingAdjustmentInfo.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.BaseCallback;
import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.SavingAdjustmentInfo;

import java.util.List;

public interface GetMemberSavingsAdjustmentInteractor extends Interactor {

    interface Callback extends BaseCallback{
        void onSavingsAdjustmentFound(List<SavingAdjustmentInfo> savingAdjustmentInfoList);
    }
}
