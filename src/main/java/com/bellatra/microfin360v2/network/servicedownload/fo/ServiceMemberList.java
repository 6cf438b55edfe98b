/*
 * Posts branch_id, samity_id and search as form fields to members/getMemberAutoList. The matching
 * members are parsed into ResponseMemberList, the type the autocomplete GET calls also return.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMemberList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServiceMemberList {

    @Headers("Connection: close")
    @FormUrlEncoded
    @POST("members/getMemberAutoList")
    Call<ResponseMemberList> getAllMemberList(
            @Header("Authorization") String token,
            @Field("branch_id") int branchId,
            @Field("samity_id") int samityId,
            @Field("search") String search);

}
