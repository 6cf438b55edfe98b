/*
 * Declares Retrofit GETs for head-office summaries, each sending only the token. Two paths,
 * mis_branch_summary and ais_branch_summary, are each mapped by two methods with different
 * response classes. A caller therefore picks the parsed shape by choosing the method, while the
 * request itself stays the same.
 */
package com.bellatra.microfin360v2.network.servicedownload.ho;

import com.bellatra.microfin360v2.network.model.ho.RESTAisSummaryInfo;
import com.bellatra.microfin360v2.network.model.ho.RESTMisSummaryInfo;
import com.bellatra.microfin360v2.network.model.ho.RestAisBranchSummaryResponse;
import com.bellatra.microfin360v2.network.model.ho.RestMisCumulativeBranchResponse;
import com.bellatra.microfin360v2.network.response.ho.ResAisBranchInfo;
import com.bellatra.microfin360v2.network.response.ho.ResMisBranchWiseInfo;
import com.bellatra.microfin360v2.network.response.ho.ResMisComponentSummary;
import com.bellatra.microfin360v2.network.response.ho.ResSummaryInfo;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface ServiceSummaries {

    @GET("summaries/ais_summary")
    @Headers("Connection: close")
    Call<RESTAisSummaryInfo> getAisSummaryInfo(@Header("Authorization") String token);

    @GET("summaries/mis_summary")
    @Headers("Connection: close")
    Call<RESTMisSummaryInfo> getMisSummaryInfo(@Header("Authorization") String token);

    /**
     * Shares its path with getMisCumulativeBranchSummary; this method reads the reply as
     * ResMisBranchWiseInfo.
     */
    @GET("summaries/mis_branch_summary")
    @Headers("Connection: close")
    Call<ResMisBranchWiseInfo> getMisBranchSummary(@Header("Authorization") String token);


    @GET("summaries/mis_component_summary")
    @Headers("Connection: close")
    Call<ResMisComponentSummary> getMisComponentSummary(@Header("Authorization") String token);

    /**
     * Sends the same request as getMisBranchSummary and differs only in parsing into
     * RestMisCumulativeBranchResponse, so a change to this endpoint's path or headers has to be
     * made in both methods.
     */
    @GET("summaries/mis_branch_summary")
    @Headers("Connection: close")
    Call<RestMisCumulativeBranchResponse> getMisCumulativeBranchSummary(@Header("Authorization") String token);

    /**
     * Parses ais_branch_summary into the model package's RestAisBranchSummaryResponse; a path or
     * header change here must be repeated in getAisBranchInfo.
     */
    @GET("summaries/ais_branch_summary")
    @Headers("Connection: close")
    Call<RestAisBranchSummaryResponse> getAisBranchSummary(@Header("Authorization") String token);

    // The same request as getAisBranchSummary, read as the sync's ResAisBranchInfo.
    @GET("summaries/ais_branch_summary")
    @Headers("Connection: close")
    Call<ResAisBranchInfo> getAisBranchInfo(@Header("Authorization") String token);

    /**
     * Reads summaries/ais_mis_summary into ResSummaryInfo, a path separate from the ais_summary
     * and mis_summary calls above.
     */
    @GET("summaries/ais_mis_summary")
    @Headers("Connection: close")
    Call<ResSummaryInfo> getSummaryInfo(@Header("Authorization") String token);


}
