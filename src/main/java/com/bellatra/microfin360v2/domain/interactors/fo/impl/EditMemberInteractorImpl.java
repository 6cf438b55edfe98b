/*
 * Saves an edited member record. run() looks up the stored member by the id of the member given at
 * construction. When none is stored, it inserts a fresh Member built from the constructor's
 * values; otherwise it copies those values onto the stored one and updates it. The given member
 * supplies only the id; every saved value comes from the constructor arguments, except that the
 * update branch may zero the passbook fields. The result is then handed to the callback via
 * mMainThread.post.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.EditMemberInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.utils.PrefManager;

public class EditMemberInteractorImpl extends AbstractInteractor implements EditMemberInteractor {

    private EditMemberInteractor.Callback mCallback;
    private MemberRepository mMemberRepository;
    /**
     * Supplies the id to look up. After an update it is replaced by the stored member, so the
     * callback receives the saved row.
     */
    private Member mUpdatedMember;
/**
 * Plain values written into the member on save; the constructor stores each argument of the same
 * name unchanged.
 */
int mBranchId,mSamityId,mPrimaryProductId;
    String mName,mCode,mGender,mMobile,mFatherSpousename,mRelatonship,mMaritalStatus,mFatherName,mSpouseName,mBirthday,mMmeberPicture,mFilepath,mNId,mBirthRegId;
    double mAdmissionFee;
    int mPassbookNo;
    double mPassbookAmount;
    /**
     * Read only to reach PrefManager for the daily-basis setting in run().
     */
    private Context mContext;
    int mLastDegree;
    String mNationality;
    int mStatus;
     String mThumbTemplate,mIndexTemplate;

    public EditMemberInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                    Callback callback, MemberRepository memberRepository, Member updatedMember,
                                     int mBranchId, int mSamityId, int mPrimaryProductId, String mName, String mCode, String mGender, String mMobile, String mFatherSpousename, String mRelatonship, String mMaritalStatus, String mFatherName, String mSpouseName, String mBirthday, String mMmeberPicture, String mFilepath, String mNId, String mBirthRegId, double mAdmissionFee, int mPassbookNo, double mPassbookAmount, int mLastDegree, String mNationality, int mStatus, String mThumbTemplate, String mIndexTemplate,Context mContext) {
        super(threadExecutor, mainThread);

        this.mCallback = callback;
        this.mMemberRepository = memberRepository;
        this.mUpdatedMember = updatedMember;

        this.mBranchId = mBranchId;
        this.mSamityId = mSamityId;
        this.mPrimaryProductId = mPrimaryProductId;
        this.mName = mName;
        this.mCode = mCode;
        this.mGender = mGender;
        this.mMobile = mMobile;
        this.mFatherSpousename = mFatherSpousename;
        this.mRelatonship = mRelatonship;
        this.mMaritalStatus = mMaritalStatus;
        this.mFatherName = mFatherName;
        this.mSpouseName = mSpouseName;
        this.mBirthday = mBirthday;
        this.mMmeberPicture = mMmeberPicture;
        this.mFilepath = mFilepath;
        this.mNId = mNId;
        this.mBirthRegId = mBirthRegId;
        this.mAdmissionFee = mAdmissionFee;
        this.mPassbookNo = mPassbookNo;
        this.mPassbookAmount = mPassbookAmount;
        this.mLastDegree = mLastDegree;
        this.mNationality = mNationality;
        this.mStatus = mStatus;
        this.mThumbTemplate = mThumbTemplate;
        this.mIndexTemplate = mIndexTemplate;
        this.mContext = mContext;
    }

    @Override
    public void run() {
        // Only the id is read from the given member; none of its other fields are copied.
        int id_ = mUpdatedMember.getId();
        Member member = mMemberRepository.getMemberById(id_);

        // No stored row has this id, so the insert branch runs. The callback then still receives
        // the member passed to the constructor, not newMember.
        if (member == null) {
            Member newMember = new Member( mBranchId,  mSamityId,  mPrimaryProductId,  mName,  mCode,  mGender,  mMobile,  mFatherSpousename,  mRelatonship,  mMaritalStatus,
             mFatherName,  mSpouseName,  mBirthday,  mMmeberPicture,  mFilepath,  mNId,  mBirthRegId,  mAdmissionFee,  mPassbookNo,
             mPassbookAmount,  mLastDegree,  mNationality,  mStatus,  mThumbTemplate,  mIndexTemplate);
            mMemberRepository.insert(newMember);
        } else {

            member.setBranchId(mBranchId);
            member.setSamityId(mSamityId);
            member.setPrimaryProductId(mPrimaryProductId);
            member.setName(mName);
            member.setCode(mCode);
            member.setGender(mGender);
            member.setMobile(mMobile);
            member.setFathersSpouseName(mFatherSpousename);
            member.setFathersSpouseRelationship(mRelatonship);
            member.setMaritalStatus(mMaritalStatus);
            member.setFatherName(mFatherName);
            member.setSpouseName(mSpouseName);
            member.setBirthDay(mBirthday);
            member.setMemberPicture(mMmeberPicture);
            member.setFilePath(mFilepath);
            member.setNationalId(mNId);
            member.setBirthRegistrationNo(mBirthRegId);
            member.setAdmissionFee(mAdmissionFee);

            // When the setting IS_DAILY_BASIS_ALLOWED equals "1" (case ignored), passbook number
            // and amount are saved as 0 and 0.0 whatever was passed; for example mPassbookNo 15
            // with setting "1" stores 0. This override exists only in the update branch, so the
            // insert branch keeps the passed values.
            if (PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")) {
                member.setPassbookNo(0);
                member.setPassbookAmount(0.0);
            } else {
                member.setPassbookNo(mPassbookNo);
                member.setPassbookAmount(mPassbookAmount);

            }

            member.setLastAchievedDegree(mLastDegree);
            member.setNationality(mNationality);
            member.setStatus(mStatus);
            member.setFingerThumb(mThumbTemplate);
            member.setFingerIndex(mIndexTemplate);
            // The update runs before the reassignment below, so the callback gets the member as it
            // was saved.
            mMemberRepository.update(member);
            mUpdatedMember = member;
        }

        // The callback is reached through mMainThread rather than called directly from run().
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onMemberUpdated(mUpdatedMember);
            }
        });
    }
}
