/*
 * Saves a new member on the view's behalf, then decides whether to upload that member to the
 * server right away. addNewMember shows progress and runs AddMemberInteractorImpl with this
 * presenter as its callback. onDataAdded then either finishes the view or starts UploadMember,
 * which reports back through onMemberUpload. The API key is read from secure preferences once in
 * the constructor and reused for that upload. The progress shown in addNewMember is hidden only in
 * onDataAdded or onMemberUpload, so the view stays busy until one of them runs.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddMemberPresenter;
import com.bellatra.microfin360v2.sync.upload.UploadMember;
import com.bellatra.microfin360v2.threading.fo.UploadListener;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;

public class AddMemberPresenterImpl extends AbstractPresenter
        implements AddMemberPresenter, AddDataInteractor.Callback, UploadListener.Callback {

    private View mView;
    private MemberRepository mMemberRepository;
    /**
     * Kept for the preference lookups and network check in onDataAdded, and handed to both the
     * member interactor and UploadMember.
     */
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;

    public AddMemberPresenterImpl(Executor mExecutor, MainThread mMainThread,
                                  View aView, MemberRepository aMemberRepository, Context context) {
        super(mExecutor, mMainThread);

        this.mView = aView;
        this.mMemberRepository = aMemberRepository;
        this.mContext = context;
        // Opens the preference store under the same name and arguments as the other presenters in
        // this package, so they all read the same api_key entry.
        mSecurePreferences = new SecurePreferences(context, "microfin365-preference",
                "<secure-preferences-key>", true);
        // Read only once, so a key stored after this presenter is built is not seen by it.
        mApiKey = mSecurePreferences.getString("api_key");
    }

    @Override
    public void addNewMember(int branchId, int samityId, int primaryProductId, String name, String code, String gender, String mobile, String fathersSpouseName, String fathersSpouseRelationship, String maritalStatus, String fatherName, String spouseName, String birthDay,
                             String memberPicture, String filePath, String nationalId, String birthRegistrationNo, double admissionFee, int passbookNo, double passbookAmount, int lastAchievedDegree, String nationality, int status, String fingerThumb, String fingerIndex) {
        // Progress starts before the interactor runs, and hiding it depends on the interactor
        // calling onDataAdded.
        mView.showProgress();

        AddMemberInteractorImpl addMemberInteractor = new AddMemberInteractorImpl(mExecutor, mMainThread,
                this, mMemberRepository, branchId, samityId, primaryProductId, name, code,
                gender, mobile, fathersSpouseName, fathersSpouseRelationship, maritalStatus, fatherName,
                spouseName, birthDay, memberPicture, filePath, nationalId,
                birthRegistrationNo, admissionFee, passbookNo, passbookAmount, lastAchievedDegree, nationality,
                status, fingerThumb, fingerIndex, mContext);

        addMemberInteractor.execute();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    /**
     * The view is finished here only when no upload is started: offline, the network is down, or
     * daily basis is allowed. When an upload starts, hideProgress and onMemberAdded are deferred to
     * onMemberUpload.
     */
    @Override
    public void onDataAdded() {

        // A flag counts as set only when the stored string equals "1", ignoring case. Any other
        // value takes the offline branch at the bottom.
        if (PrefManager.getInstance(mContext).getString(PrefManager.IS_ONLINE).equalsIgnoreCase("1")) {
            if (Utils.isNetworkConnected(mContext)) {
                if (!PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
                    // "not_sync" is passed as given to UploadMember. This presenter is the
                    // UploadListener callback, so completion lands in onMemberUpload.
                    UploadMember uploadMember = new UploadMember(mExecutor, mMainThread, mContext, this, this.mApiKey, "not_sync");
                    uploadMember.execute();
                } else {
                    mView.hideProgress();
                    mView.onMemberAdded();
                }
            } else {
                mView.hideProgress();
                mView.onMemberAdded();
            }
        } else {
            mView.hideProgress();
            mView.onMemberAdded();
        }
    }

    @Override
    public void onLocationUpload() {

    }

    @Override
    public void onMemberUpload() {
        // Upload completion is the second point where the view is finished. It mirrors the direct
        // branches in onDataAdded.
        mView.hideProgress();
        mView.onMemberAdded();
    }

    @Override
    public void onSavingTransactionUpload() {

    }

    @Override
    public void onErrorFound() {

    }

    @Override
    public void onLoanDataUpload() {

    }

}
