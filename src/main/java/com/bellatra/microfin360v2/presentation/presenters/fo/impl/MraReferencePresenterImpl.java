/*
 * Sends an MraMember to AddMraMemberInteractorImpl and relays the interactor's reply to the view.
 * The API key comes from secure preferences once, in the constructor. addMraMember passes it
 * together with the context and mTag. The request runs on the shared ThreadExecutor and
 * MainThreadImpl singletons. The three AddMraMemberInteractor.Callback methods each call exactly
 * one view method, and the lifecycle methods and onError are empty.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddMraMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddMraMemberInteractorImpl;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraReferencePresenter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class MraReferencePresenterImpl extends AbstractPresenter implements MraReferencePresenter,
        AddMraMemberInteractor.Callback {

    private MraReferencePresenter.View mView;
    private int mSamityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private Executor mExecutor;
    private MainThread mMainThread;
    /**
     * Passed unchanged to the add-member interactor with every save.
     */
    private String mTag;


    public MraReferencePresenterImpl(Executor executor, MainThread mainThread, Context context,
                                     MraReferencePresenter.View view, String tag) {
        super(executor, mainThread);

        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mView = view;
        this.mContext = context;
        this.mSecurePreferences = new SecurePreferences(mContext,
                "microfin365-preference", "com.bellatra.microfin360", true);
        // Read a single time, so later changes to the stored key do not reach this presenter.
        this.mApiKey = mSecurePreferences.getString("api_key");
        this.mTag = tag;
    }


    @Override
    public void addMraMember(MraMember mraMember) {
        // The request runs on the shared singletons, not on mExecutor and mMainThread.
        AddMraMemberInteractor mraMemberInteractor = new AddMraMemberInteractorImpl(
                ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mraMember, mContext,
                mApiKey, mTag
        );
        mraMemberInteractor.execute();
    }

    /**
     * Success gives a message and the member id. Validation problems arrive as a list through
     * onMemberUploadError, and other failures arrive as a message through onMemberUploadFailed.
     */
    @Override
    public void onMemberUpload(String message, int memberId) {
        mView.onMemberUploaded(message, memberId);
    }

    @Override
    public void onMemberUploadError(List<MraMemberValidation> error) {
        mView.onMemberUploadError(error);
    }

    @Override
    public void onMemberUploadFailed(String message) {
        mView.onMemberNotUploaded(message);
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

    /**
     * Nothing is cancelled here, so a save already started can still call back into mView.
     */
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
