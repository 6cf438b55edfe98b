/*
 * Submits an MraMember through AddMraMemberInteractorImpl and relays the outcome to the view. The
 * constructor reads the API key from secure preferences. addMraMember passes that key, the context
 * and mTag to the interactor. The interactor reports back through the
 * AddMraMemberInteractor.Callback methods here, and each is mapped to one view method. Lifecycle
 * methods and onError do nothing.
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
import com.bellatra.microfin360v2.presentation.presenters.fo.MraOtherPresenter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class MraOtherPresenterImpl extends AbstractPresenter
        implements MraOtherPresenter, AddMraMemberInteractor.Callback {

    private MraOtherPresenter.View mView;
    private int mSamityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private Executor mExecutor;
    private MainThread mMainThread;
    /**
     * Handed unchanged to the add-member interactor on each save.
     */
    private String mTag;


    public MraOtherPresenterImpl(Executor executor, MainThread mainThread, Context context,
                                 MraOtherPresenter.View view, String tag) {
        super(executor, mainThread);

        this.mExecutor = executor;
        this.mMainThread = mainThread;
        this.mView = view;
        this.mContext = context;
        this.mSecurePreferences = new SecurePreferences(mContext,
                "microfin365-preference", "com.bellatra.microfin360", true);
        // Read once, so a key changed later is only seen by a newly built presenter.
        this.mApiKey = mSecurePreferences.getString("api_key");
        this.mTag = tag;
    }

    @Override
    public void addMraMember(MraMember mraMember) {
        // The shared ThreadExecutor and MainThreadImpl singletons run the request, not the
        // executor and main thread stored from the constructor.
        AddMraMemberInteractor mraMemberInteractor = new AddMraMemberInteractorImpl(
                ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mraMember, mContext,
                mApiKey, mTag
        );
        mraMemberInteractor.execute();
    }

    /**
     * Success delivers a message and the member id. Validation problems come as a list through
     * onMemberUploadError, and a plain failure comes as a message through onMemberUploadFailed.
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
     * Nothing is cancelled here, so a save in progress can still reach mView.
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
