/*
 * Declares a task contract whose nested Callback receives either the converted list of AIS
 * branch-wise records or a no-data signal.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.AisBranchWiseInfo;

import java.util.List;

public interface GetAisBranchInteractor extends Interactor{

    interface Callback
    {
        void onAisBranchRetrieved(List<AisBranchWiseInfo> aisBranchWiseInfoList);
        void noAisBranchFound();
    }
}
