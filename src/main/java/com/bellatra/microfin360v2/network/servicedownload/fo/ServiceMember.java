/*
 * Groups the Retrofit calls for member records. Two GETs on members list members, with or without
 * a samity_day filter, and other calls generate an id for a new member, send an OTP to a mobile
 * number, delete a member and list members admitted on a date. Each call carries the caller's
 * token in the Authorization header and sends Connection: close so the server drops the connection
 * after replying.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.bellatra.microfin360v2.network.response.fo.ResponseAdmittedMember;
import com.bellatra.microfin360v2.network.response.fo.ResponseLoanRebateDelete;
import com.bellatra.microfin360v2.network.response.fo.ResponseMember;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberAutoId;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceMember {

    @Headers("Connection: close")
    @GET("members")
    Call<ResponseMember> getAllMemberList(
            @Header("Authorization") String token,
            @Query("fo_id") int foId,
            @Query("branch_id") int branchId);

    /**
     * Shares the members path with getAllMemberList. A null samityDay drops the parameter, so both
     * calls then send the same request.
     */
    @Headers("Connection: close")
    @GET("members")
    Call<ResponseMember> getMemberListByDay(
            @Header("Authorization") String token,
            @Query("fo_id") int foId,
            @Query("branch_id") int branchId,
            @Query("samity_day") String samityDay);


    /**
     * The branch, samity and registration date go in the query string, and the generated id comes
     * back inside ResponseMemberAutoId.
     */
    @Headers("Connection: close")
    @GET("members/generate_member_auto_id")
    Call<ResponseMemberAutoId> getMemberAutoId(
            @Header("Authorization") String token,
            @Query("branch_id") int branchID,
            @Query("samity_id") int samityId,
            @Query("registration_date") String registrationDate);

    /**
     * Posts the otp and mobile_no as form fields, exactly as the caller supplies them. The reply
     * is parsed into the plain BaseResponse type rather than a member-specific one.
     */
    @Headers("Connection: close")
    @POST("members/send_otp")
    @FormUrlEncoded
    Call<BaseResponse> sendSMS(
            @Header("Authorization") String token,
            @Field("otp") String otp,
            @Field("mobile_no") String mobileno
    );

    /**
     * Deletion is a form POST, and its reply is parsed into the same ResponseLoanRebateDelete type
     * that loan_rebates/delete uses.
     */
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("members/delete")
    Call<ResponseLoanRebateDelete> deleteMember(
            @Header("Authorization") String token,
            @Field("member_id") int memberId,
            @Field("branch_id") int branchId,
            @Field("software_date") String softwareDate);

    /**
     * Note the parameter order here is branch before fo, unlike the list calls above. Query names,
     * not positions, decide what the server sees.
     */
    @Headers("Connection: close")
    @GET("members/admitted_member_list_by_date")
    Call<ResponseAdmittedMember> getAllAdmitedMember(
            @Header("Authorization") String token,
            @Query("branch_id") int branchId,
            @Query("fo_id") int foId,
            @Query("registration_date") String registrationDate);

}
