/*
 * Declares a task contract whose Callback receives one AIS summary object, or noMisSummaryFound
 * when no summary is delivered.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.AisSummaryInfo;

public interface GetAisSummaryInteractor extends Interactor {

    interface Callback
    {
        void onAisSummaryRetrieved(AisSummaryInfo aisSummaryInfo);
        void noMisSummaryFound();
    }
}
