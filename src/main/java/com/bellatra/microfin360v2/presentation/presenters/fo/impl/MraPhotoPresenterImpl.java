/*
 * Uploads a member photo or signature through UploadMemberPhotosImpl and turns its callbacks into
 * view updates. uploadImage builds one interactor per call on the injected executor and main
 * thread, passing type, photoType, member id, image path and context. Success returns through
 * onUploadPhoto or onUploadSignature. Failure returns through onMemberUploadFailed with the
 * photoType, which picks the message and decides whether the flow goes on.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.UploadMemberPhotos;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.UploadMemberPhotosImpl;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraPhotoPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

public class MraPhotoPresenterImpl extends AbstractPresenter
        implements MraPhotoPresenter, UploadMemberPhotos.Callback {

    private MraPhotoPresenter.View mView;
    private int mSamityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private Executor mExecutor;
    private MainThread mMainThread;


    public MraPhotoPresenterImpl(Executor executor, MainThread mainThread, Context context,
                                   MraPhotoPresenter.View view) {
        super(executor, mainThread);

        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mView = view;
        this.mContext = context;

        this.mSecurePreferences = new SecurePreferences(mContext,
                "microfin365-preference", "com.bellatra.microfin360", true);
        this.mApiKey = mSecurePreferences.getString("api_key");
    }

    @Override
    public void uploadImage(String type, String photoType, int memberId, String imagePath) {
        // A new interactor is built per call, so a photo and a signature are two separate calls
        // with different photoType values. Each one reports back on its own.
        new UploadMemberPhotosImpl(mExecutor, mMainThread, type, photoType,
                memberId, imagePath, mContext, this).execute();

    }

    /**
     * message and id are ignored, and the view is only told the upload finished.
     */
    @Override
    public void onUploadPhoto(String message, int id) {
        mView.onPhotoUploaded();
    }

    @Override
    public void onUploadSignature(String message, int id) {
        // As with photos, message and id are dropped and the view is only told the upload
        // finished.
        mView.onSignatureUploaded();
    }

    @Override
    public void onMemberUploadFailed(String photoType) {
        // Matching ignores case and photoType must not be null. A failed profile photo still calls
        // onPhotoUploaded, so the flow continues past it. A failed signature calls onUploadFailed.
        // Any other value does nothing.
        if(photoType.equalsIgnoreCase("M")) {
            mView.showError("Profile photo upload failed");
            mView.onPhotoUploaded();
        } else if(photoType.equalsIgnoreCase("S")) {
            mView.showError("Signature upload failed");
            mView.onUploadFailed();
        }
    }

    /**
     * The message is ignored and the view is not told.
     */
    @Override
    public void onError(String message) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
