/*
 * Declares a task contract whose Callback receives MIS branch-wise daily records together with the
 * full branch list in one call, or noMisBranchDailyDataFound when there are none.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseDailyInfo;

import java.util.List;

public interface GetMisBranchDailyInteractor extends Interactor {

    interface Callback
    {
        void onMisBranchDailyDataRetrieved(List<MisBranchWiseDailyInfo> misBranchWiseDailyInfo, List<Branch> branchList);
        void noMisBranchDailyDataFound();
    }
}
