/*
 * Uploads an MraMember to the server, either as a new record or as an edit. The constructor does
 * all the setup. It reads the API key from SecurePreferences, converts the member with
 * MraMemberConverter and prepares a Retrofit call chosen by the tag. run only enqueues that call.
 * The response is routed to one of three callbacks: success with a message and id, validation
 * errors, or a failure message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddMraMemberInteractor;
import com.bellatra.microfin360v2.network.RestClient;
import com.bellatra.microfin360v2.network.model.fo.RESTMraMember;
import com.bellatra.microfin360v2.network.response.fo.ResponseMraMemeberSave;
import com.bellatra.microfin360v2.network.serviceupload.fo.ServiceMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.storage.converters.fo.MraMemberConverter;
import com.bellatra.microfin360v2.storage.converters.fo.MraValidationConverter;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import retrofit2.Call;
import retrofit2.Response;

public class AddMraMemberInteractorImpl extends AbstractInteractor implements AddMraMemberInteractor {

    private AddMraMemberInteractor.Callback mCallback;
    private Context mContext;
    private String mApiKey;
    private PrefManager mPrefManager;
    private String mTag;
    private SecurePreferences mSecurePreferences;
    private RESTMraMember mRestMraMember;
    private ServiceMember mService;
    /**
     * Built once in the constructor. A Retrofit Call can be executed only once, so each upload
     * needs a new interactor.
     */
    private Call<ResponseMraMemeberSave> mCall;
    private MraMember mMraMember;
    private String mMfiName;

    public AddMraMemberInteractorImpl(
            Executor executor
            , MainThread mainThread
            , Callback mCallback
            , MraMember member
            , Context mContext
            , String mApiKey
            , String tag
    ) {
        super(executor, mainThread, mContext);
        this.mCallback = mCallback;
        this.mMraMember = member;
        this.mContext = mContext;
        this.mApiKey = mApiKey;
        this.mPrefManager = PrefManager.getInstance(mContext);
        this.mTag = tag;

        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "SECURE_PREFERENCES_KEY", true);
        // This replaces the apiKey argument stored just above with the value saved under
        // "api_key". That stored value is the key that reaches the request.
        this.mApiKey = mSecurePreferences.getString("api_key");


        mService = RestClient.getService(ServiceMember.class);
        mRestMraMember = MraMemberConverter.convertDomainToRestModel(mMraMember);

        // Only "add", in any letter case, selects mraMemeberAdd. Every other tag selects
        // mraMemeberEdit, and a null tag throws a NullPointerException here.
        if (mTag.equalsIgnoreCase("add")) {
            mCall = mService.mraMemeberAdd(this.mApiKey, mRestMraMember);
        } else {
            mCall = mService.mraMemeberEdit(this.mApiKey, mRestMraMember);
        }
    }


    @Override
    public void run() {
        // The callback methods are called directly from Retrofit's callback, not posted through
        // mMainThread.
        mCall.enqueue(new retrofit2.Callback<ResponseMraMemeberSave>() {
            @Override
            public void onResponse(Call<ResponseMraMemeberSave> call, Response<ResponseMraMemeberSave> response) {
                // Retrofit leaves the body null for non-2xx HTTP responses, so that case ends here
                // with the HTTP reason phrase as the failure text.
                if (response.body() == null) {
                    mCallback.onMemberUploadFailed(response.message());
                } else if (response.body().getStatusCode() == 200) {
                    // The statusCode field inside the body decides success, not the HTTP status. A
                    // value of 200 passes the body's message and id to the callback.
                    mCallback.onMemberUpload(response.body().getMessage(), response.body().getId());
                } else {
                    // Any other statusCode is reported as validation errors. The body's validation
                    // list is first converted to domain models by MraValidationConverter.
                    mCallback.onMemberUploadError(MraValidationConverter.convertRestListToDomainModelList(response.body().getMemberValidationList()));
                }
            }

            @Override
            public void onFailure(Call<ResponseMraMemeberSave> call, Throwable t) {
                // Covers network and conversion errors. t.getMessage() is passed on unchanged and
                // may be null.
                mCallback.onMemberUploadFailed(t.getMessage());
            }
        });

    }
}
