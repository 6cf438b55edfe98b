/*
 * Sends a RESTPendingTrans as the body of a POST to Telecash_transaction/pending_status and parses
 * the statuses into ResponsePendingTrans. The body is serialized by the Retrofit converter, not
 * form-encoded.
 */
package com.bellatra.microfin360v2.network.servicedownload.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTPendingTrans;
import com.bellatra.microfin360v2.network.response.fo.ResponsePendingTrans;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ServicePendingTrans {
    @POST("Telecash_transaction/pending_status")
    @Headers("Connection: close")
    Call<ResponsePendingTrans> getPendingTransactionStatusList(
            @Header("Authorization") String token,
            @Body RESTPendingTrans restPendingTrans
    );
}
