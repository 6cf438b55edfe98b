package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.presentation.model.fo.UnrealizedReportModel;

import java.util.List;

public interface GetUnrealizedReportInteractor extends Interactor {
    /**
     * The due, outstanding and realizable totals are passed as plain Strings alongside the report
     * rows.
     */
    interface Callback{
        void onUnrealizedRoportDataRetrieved(List<UnrealizedReportModel> unrealizedReportModels, String totalDue, String totalOutstanding, String totalRealizable);
        void onNotFound();
    }
}
