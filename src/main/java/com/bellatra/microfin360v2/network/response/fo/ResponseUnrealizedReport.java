/*
 * Holds the parsed body of the unrealized report call: Gson fills a list of report rows and three
 * summary totals from the JSON keys in the annotations, on top of whatever BaseResponse carries.
 * Any field whose key the server omits stays null.
 */
package com.bellatra.microfin360v2.network.response.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTUnrealizedReport;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseUnrealizedReport extends BaseResponse {

    /**
     * Report rows, one record per element of the JSON array; an empty array gives an empty list
     * rather than null.
     */
    @SerializedName("report_info")
    List<RESTUnrealizedReport> reportsInfo;

    /**
     * The totals arrive as strings exactly as sent, so callers must parse them before doing any
     * arithmetic.
     */
    @SerializedName("total_due")
    private String total_due;

    @SerializedName("total_realizable")
    private String total_realizable;

    @SerializedName("total_outstanding")
    private String total_outstanding;


    public List<RESTUnrealizedReport> getReportsInfo() {
        return reportsInfo;
    }

    public void setReportsInfo(List<RESTUnrealizedReport> reportsInfo) {
        this.reportsInfo = reportsInfo;
    }

    public String getTotal_due() {
        return total_due;
    }

    public void setTotal_due(String total_due) {
        this.total_due = total_due;
    }

    public String getTotal_realizable() {
        return total_realizable;
    }

    public void setTotal_realizable(String total_realizable) {
        this.total_realizable = total_realizable;
    }

    public String getTotal_outstanding() {
        return total_outstanding;
    }

    public void setTotal_outstanding(String total_outstanding) {
        this.total_outstanding = total_outstanding;
    }
}
