/*
 * Declares a task contract whose Callback receives one MisSummaryInfo object, or noMisSummaryFound
 * when no summary is available.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.MisSummaryInfo;

public interface GetMisSummaryInteractor extends Interactor {

    interface Callback
    {
        void onMisSummaryRetrieved(MisSummaryInfo misSummaryInfo);
        void noMisSummaryFound();
    }
}
