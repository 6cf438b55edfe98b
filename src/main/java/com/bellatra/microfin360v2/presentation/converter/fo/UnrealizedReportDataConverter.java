/*
 * Maps the server's unrealized-report rows one to one into presentation models, keeping their
 * order.
 */
package com.bellatra.microfin360v2.presentation.converter.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTUnrealizedReport;
import com.bellatra.microfin360v2.presentation.model.fo.UnrealizedReportModel;

import java.util.ArrayList;
import java.util.List;

public class UnrealizedReportDataConverter {

    /**
     * One row per REST row, in order; the server's due is the row's over due.
     */
    public static List<UnrealizedReportModel> convertRestListToDomainModelList(List<RESTUnrealizedReport> restList) {
        // An empty restList gives an empty list, not null.
        List<UnrealizedReportModel> reportList = new ArrayList<>();
        for (RESTUnrealizedReport report : restList) {
            // The constructor arguments are positional and several share a type, so swapping two
            // getters here would compile and silently swap columns.
            reportList.add(new UnrealizedReportModel(report.getName(), report.getDisburse_date(),
                    report.getRealizable(), report.getDue(), report.getOutstanding()));
        }
        return reportList;
    }
}
