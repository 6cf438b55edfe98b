/*
 * Retrofit interface for loan data, all sent as authorised form posts. Two calls hit the same
 * loans/loan_data path: one sends only fo_id and branch_id, and the other also sends samity_day.
 * The third posts fo, branch, samity, member status and an end date to
 * loans/unrealized_report_data and parses the reply into ResponseUnrealizedReport.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseLoan;
import com.bellatra.microfin360v2.network.response.fo.ResponseUnrealizedReport;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Each method returns a fresh Call that can be executed or enqueued only once; sending it again
 * requires clone().
 */
public interface ServiceLoan {

    //get loan by branch & fo_id
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("loans/loan_data")
    Call<ResponseLoan> getAllLoanList(@Header("Authorization") String token,
                                      @Field("fo_id") int fo_id,
                                      @Field("branch_id") int branch_id);


    //get loan by branch & fo_id
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("loans/loan_data")
    Call<ResponseLoan> getLoanListByDay(@Header("Authorization") String token,
                                      @Field("fo_id") int fo_id,
                                      @Field("branch_id") int branch_id,
                                        @Field("samity_day") String samity_day);

    //get list from unrealized report
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("loans/unrealized_report_data")
    Call<ResponseUnrealizedReport> getUnrealizedReportData(@Header("Authorization") String token,
                                      @Field("fo_id") int fo_id,
                                      @Field("branch_id") int branch_id,
                                      @Field("samity_id") int samity_id,
                                      @Field("member_status") String member_status,
                                      @Field("date_to") String date_to
    );

}
