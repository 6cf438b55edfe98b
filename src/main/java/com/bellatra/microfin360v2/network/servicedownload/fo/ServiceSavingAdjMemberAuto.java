/*
 * Fetches member suggestions for savings adjustment with a GET whose query carries branch, samity,
 * software date and the typed text, and reads the reply as a ResponseMemberList.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseMemberList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ServiceSavingAdjMemberAuto {

    /**
     * text and software_date are Strings, so a null value is left out of the query instead of
     * being sent empty.
     */
    @GET("savings_adjustment/auto_complete_member_list")
    @Headers("Connection: close")
    Call<ResponseMemberList> getAllMemberList(@Header("Authorization") String authorization,
                                              @Query("branch_id") int branch_id,
                                              @Query("samity_id") int samity_id,
                                              @Query("software_date") String software_date,
                                              @Query("text") String text);
}
