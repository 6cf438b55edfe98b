/*
 * Loads a member by id and saves edits to that member, and can then upload the edit before the
 * view is told the edit is finished. editMember shows a progress indicator and runs the edit
 * interactor. Its callback, onMemberUpdated, stores the member in mMember. It then either finishes
 * straight away, or starts a member upload when the device is online and the daily-basis
 * preference is not "1". In the upload case, onMemberUpload finishes the job: it marks mMember as
 * uploaded, saves it, hides progress and notifies the view. So onMemberUpload depends on mMember
 * having been set by onMemberUpdated earlier.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;
import android.util.Log;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.EditMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberByIdInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.EditMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetMemberByIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditMemberPresenter;
import com.bellatra.microfin360v2.sync.upload.UploadMember;
import com.bellatra.microfin360v2.threading.fo.UploadListener;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;
import com.bellatra.microfin360v2.utils.Utils;
import com.bellatra.microfin360v2.utils.Values;

public class EditMemberPresenterImpl extends AbstractPresenter
        implements EditMemberPresenter, EditMemberInteractor.Callback,
        GetMemberByIdInteractor.Callback, UploadListener.Callback {

    /**
     * mMember holds the member from the latest onMemberUpdated call until the upload callback
     * reads it.
     */
    private Member mMember, mUpdatedMember;
    private EditMemberPresenter.View mView;
    private MemberRepository mMemberRepository;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;

    public EditMemberPresenterImpl(Executor executor,
                                   MainThread mainThread,
                                   EditMemberPresenter.View mView,
                                   MemberRepository mMemberRepository, Context mContext) {
        super(executor, mainThread);
        this.mView = mView;
        this.mMemberRepository = mMemberRepository;
        this.mContext = mContext;
        // A SecurePreferences store is opened with the given name and key, and api_key is read
        // once here. Each upload started by this instance uses that value, so a key stored later
        // is not picked up.
        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "SECURE_PREFERENCES_KEY", true);
        mApiKey = mSecurePreferences.getString("api_key");
    }

    @Override
    public void getMemberById(int id) {
        (new GetMemberByIdInteractorImpl(mExecutor, mMainThread, id, mMemberRepository, this)).execute();
    }

    @Override
    public void editMember(Member oldMember,
                           int branchId,
                           int samityId,
                           int primaryProductId,
                           String name,
                           String code,
                           String gender,
                           String mobile,
                           String fathersSpouseName,
                           String fathersSpouseRelationship,
                           String maritalStatus,
                           String fatherName,
                           String spouseName,
                           String birthDay,
                           String memberPicture,
                           String filePath,
                           String nationalId,
                           String birthRegistrationNo,
                           double admissionFee,
                           int passbookNo,
                           double passbookAmount,
                           int lastAchievedDegree,
                           String nationality,
                           int status,
                           String fingerThumb,
                           String fingerIndex) {
        // Progress is shown before the interactor starts. Each path out of onMemberUpdated hides
        // it, either directly or after the upload finishes in onMemberUpload.
        mView.showProgress();
        (new EditMemberInteractorImpl(mExecutor, mMainThread, this, mMemberRepository, oldMember,
                branchId, samityId, primaryProductId, name, code, gender, mobile,
                fathersSpouseName, fathersSpouseRelationship, maritalStatus, fatherName, spouseName, birthDay, memberPicture,
                filePath, nationalId, birthRegistrationNo, admissionFee, passbookNo,
                passbookAmount, lastAchievedDegree, nationality, status, fingerThumb, fingerIndex, mContext)).execute();
    }

    @Override
    public void onMemberUpdated(Member member) {
        mMember = member;
        // With no network, the edit is finished at once without an upload attempt.
        if (Utils.isNetworkConnected(mContext)) {
            // An upload starts only when the preference differs from "1", compared ignoring case.
            // For example, "0" starts UploadMember, while "1" hides progress and reports the
            // member immediately.
            if (!PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
                // UploadMember receives the stored API key and the "not_sync" string but not
                // mMember. When it completes, onMemberUpload works on the member saved in mMember
                // above.
                new UploadMember(mExecutor, mMainThread, mContext, this, mApiKey, "not_sync").execute();
            } else {
                mView.hideProgress();
                mView.onMemberUpdated(mMember);
            }
        } else {
            mView.hideProgress();
            mView.onMemberUpdated(mMember);
        }
    }

    @Override
    public void onMemberRetrieved(Member member) {
        mView.onMemberRetrieved(member);
    }

    @Override
    public void noMemberFound() {
        mView.showError("No Member found :(");
    }

    @Override
    public void onMemberUpload() {
        // The status is set to Values.UPLOADED, and the member is saved through the repository
        // before the view is notified, so the view receives the member already carrying that
        // status.
        mMember.setStatus(Values.UPLOADED);
        Log.e("check", "+++" + mMember.toString());
        mMemberRepository.save(mMember);
        mView.hideProgress();
        mView.onMemberUpdated(mMember);
    }

    /**
     * Only member uploads are handled here. Loan data, location and saving-transaction upload
     * events lead to no action.
     */
    @Override
    public void onLoanDataUpload() {

    }

    @Override
    public void onLocationUpload() {

    }

    @Override
    public void onSavingTransactionUpload() {

    }
}
