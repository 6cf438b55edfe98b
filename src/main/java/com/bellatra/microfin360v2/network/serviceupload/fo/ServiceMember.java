/*
 * Declares the Retrofit member endpoints: a JSON upload of member records, a multipart photo
 * upload, and two MRA member calls that share one request and response type and differ only by
 * path. Every call except the photo upload carries the token in the Authorization header.
 */
package com.bellatra.microfin360v2.network.serviceupload.fo;

import com.bellatra.microfin360v2.network.model.fo.RESTMraMember;
import com.bellatra.microfin360v2.network.request.fo.RequestUploadMember;
import com.bellatra.microfin360v2.network.response.fo.ResponseMemberUpload;
import com.bellatra.microfin360v2.network.response.fo.ResponseMraMemeberSave;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * postMemberImage sends the image as a prebuilt MultipartBody.Part whose form name the caller
 * sets, plus four text parts named mfi, employee_or_member, profile_image_or_signature and
 * member_id_or_employee_id; the caller must read or close its raw ResponseBody to release the
 * connection.
 */
public interface ServiceMember {
    /** For uploading members... */
    @POST("members")
    Call<ResponseMemberUpload> uploadMembers(@Header("Authorization") String authorization, @Body RequestUploadMember requestUploadMember);

    /** For uploading Member and Employee photos... */
    @Multipart
    @POST("members/upload_images")
    Call<ResponseBody> postMemberImage(@Part MultipartBody.Part image,
                                       @Part("mfi") RequestBody mfi,
                                       @Part("employee_or_member") RequestBody employeeOrMember,
                                       @Part("profile_image_or_signature") RequestBody profileImageOrSignature,
                                       @Part("member_id_or_employee_id") RequestBody memberIdOrEmployeeId);

    /**
     * Connection: close tells OkHttp not to return this socket to its pool once the response
     * arrives.
     */
    @Headers({"Connection: close"})
    @POST("members/mra_member_edit")
    Call<ResponseMraMemeberSave> mraMemeberEdit(@Header("Authorization") String token,
                                                @Body RESTMraMember restMraMember);

    @Headers({"Connection: close"})
    @POST("members/mra_memer_add")
    Call<ResponseMraMemeberSave> mraMemeberAdd(@Header("Authorization") String token,
                                                @Body RESTMraMember restMraMember);

}
