/*
 * Uploads one member photo or signature image as a multipart POST, together with the type, the
 * photo type, the MFI name from preferences and the record id. mPhotoType, compared
 * case-insensitively, picks the callbacks. "P" reports onUploadPhoto or onMemberUploadFailed("P"),
 * and "S" reports onUploadSignature or onMemberUploadFailed("S"). Any other photo type still sends
 * the request but triggers no callback. Only HTTP 200 counts as success, and the response body is
 * never read.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;
import android.net.Uri;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.UploadMemberPhotos;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceMember;
import com.bellatra.microfin360v2.utils.PrefManager;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadMemberPhotosImpl extends AbstractInteractor implements UploadMemberPhotos{
    private String mImagePath,mType,mPhotoType;
    private UploadMemberPhotos.Callback mCallback;
    private ServiceMember serviceMember;

    private Call<ResponseBody> mCall;
    private int mId;
    private Context mContext;

     public UploadMemberPhotosImpl(Executor executor, MainThread mainThread,String type,String photoType,int id,String imagePath,Context context,UploadMemberPhotos.Callback callback) {
        super(executor, mainThread);
        this.mCallback=callback;
        this.mImagePath=imagePath;
         this.mContext=context;
         this.mId=id;
         this.mType=type;
         this.mPhotoType=photoType;
         this.serviceMember = RestClient.getService(ServiceMember.class);
    }

    @Override
    public void run() {

        // Parsing as a Uri and taking its path accepts both a file-scheme URI and a plain absolute
        // path, since a plain path parses to itself.
        Uri file_uri = Uri.parse(mImagePath);
        File file = new File(file_uri.getPath());

        // The part is always labelled image/jpeg, whatever the file's real format or extension,
        // and the file is read only when the request is sent.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);

        // The server receives the image under the form field "image", with the local file name as
        // its filename.
        MultipartBody.Part photoFilePart = MultipartBody.Part.createFormData("image", file.getName(), requestFile);

        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), mType);
        RequestBody photoType = RequestBody.create(MediaType.parse("text/plain"), mPhotoType);
        // The MFI name is read from PrefManager when run() executes, not when the interactor is
        // constructed.
        RequestBody mfiName = RequestBody.create(MediaType.parse("text/plain"), PrefManager.getInstance(mContext).getString(PrefManager.sMfiName));
        // The id is sent as decimal text in a plain-text part.
        RequestBody id = RequestBody.create(MediaType.parse("text/plain"), mId+"");

        mCall = serviceMember.postMemberImage(photoFilePart,mfiName,type,photoType,id);

        mCall.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                // Only the HTTP code is checked, so any code other than 200, even another 2xx, is
                // reported as a failure for that photo type.
                if (mPhotoType.equalsIgnoreCase("P")) {
                    if (response.code()==200){
                        mCallback.onUploadPhoto("Photo uploaded",mId);
                    } else {
                        mCallback.onMemberUploadFailed("P");
                    }
                } else if (mPhotoType.equalsIgnoreCase("S")) {
                    if (response.code()==200){
                        mCallback.onUploadSignature("Signature uploaded",mId);
                    } else {
                        mCallback.onMemberUploadFailed("S");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A network failure reports the same failure callback as a non-200 response, and
                // the throwable is discarded.
                if (mPhotoType.equalsIgnoreCase("P")) {
                    mCallback.onMemberUploadFailed("P");
                } else if (mPhotoType.equalsIgnoreCase("S")) {
                    mCallback.onMemberUploadFailed("S");
                }
            }
        });
    }
}
