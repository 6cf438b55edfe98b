/*
 * Declares Retrofit calls for savings lists. Two methods post form-encoded fields to the same
 * savings/saving_data path and differ only in the extra samity_day field. The third pages through
 * savings accounts, with every filter sent as a query parameter. Each returns an unstarted Call,
 * so nothing goes over the network until the caller runs execute or enqueue.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.response.fo.ResponseSaving;
import com.bellatra.microfin360v2.network.response.fo.ResponseSavingAccount;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ServiceSaving {
    @FormUrlEncoded
    @Headers("Connection: close")
    @POST("savings/saving_data")
    Call<ResponseSaving> getAllSavingList(@Header("Authorization") String authorization,
                                          @Field("fo_id") int fo_id,
                                          @Field("branch_id") int branch_id);



    @FormUrlEncoded
    @Headers("Connection: close")
    @POST("savings/saving_data")
    Call<ResponseSaving> getSavingListByDay(@Header("Authorization") String authorization,
                                            @Field("fo_id") int fo_id,
                                            @Field("branch_id") int branch_id ,
                                            @Field("samity_day") String samity_day);

    /**
     * limit and offset are passed through unchanged for paging. The int filters cbo_samity and
     * cbo_branch are always present in the query, while any String filter passed as null is
     * dropped from the URL.
     */
    @GET("savings/account_list")
    @Headers("Connection: close")
    Call<ResponseSavingAccount> getSavingsAccountList(@Header("Authorization") String authorization,
                                                      @Query("limit") int limit,
                                                      @Query("offset") int offset,
                                                      @Query("txt_name") String txt_name,
                                                      @Query("cbo_samity") int cbo_samity,
                                                      @Query("cbo_branch") int cbo_branch,
                                                      @Query("cbo_savings_type") String cbo_savings_type,
                                                      @Query("cbo_saving_product_id") String cbo_saving_product_id,
                                                      @Query("txt_date_from") String txt_date_from,
                                                      @Query("txt_date_to") String txt_date_to,
                                                      @Query("cbo_saving_status") String cbo_saving_status);
}
