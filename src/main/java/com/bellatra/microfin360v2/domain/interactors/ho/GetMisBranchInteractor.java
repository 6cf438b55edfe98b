/*
 * Declares a task contract whose Callback receives the list of MIS branch-wise records, or
 * noMisBranchFound when that list is null or empty.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.MisBranchWiseInfo;

import java.util.List;

public interface GetMisBranchInteractor extends Interactor {

    interface Callback
    {
        void onMisBranchRetrieved(List<MisBranchWiseInfo> misBranchWiseInfoList);
        void noMisBranchFound();
    }
}
