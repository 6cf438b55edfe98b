/*
 * Declares a task contract whose Callback receives a single MisDailyBranchWiseResponse, or
 * noDailyBranchDataFound when no daily branch data is available.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.MisDailyBranchWiseResponse;

public interface GetDailyBranchInteractor extends Interactor {

    interface Callback
    {
        void onDailyBranchDataRetrieved(MisDailyBranchWiseResponse misDailyBranchWiseResponse);
        void noDailyBranchDataFound();
    }
}
