/*
 * Response model holding two single summary objects rather than lists. Gson parses the AIS summary
 * from ais_summary_info and the MIS summary from mis_summary_info, each into its own record type.
 */
package com.bellatra.microfin360v2.network.response.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTAisSummaryInfo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisSummaryInfo;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ResSummaryInfo extends BaseResponse {

    /**
     * Each object is read independently, so one can be null while the other is filled.
     */
    @SerializedName("ais_summary_info")
    private RESTAisSummaryInfo aisSummaryInfo;
    @SerializedName("mis_summary_info")
    private RESTMisSummaryInfo misSummaryInfo;

    public RESTAisSummaryInfo getAisSummaryInfo() {
        return aisSummaryInfo;
    }

    public void setAisSummaryInfo(RESTAisSummaryInfo aisSummaryInfo) {
        this.aisSummaryInfo = aisSummaryInfo;
    }

    public RESTMisSummaryInfo getMisSummaryInfo() {
        return misSummaryInfo;
    }

    public void setMisSummaryInfo(RESTMisSummaryInfo misSummaryInfo) {
        this.misSummaryInfo = misSummaryInfo;
    }
}
