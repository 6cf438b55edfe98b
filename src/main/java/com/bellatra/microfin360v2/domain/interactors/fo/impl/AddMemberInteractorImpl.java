/*
 * Creates a new member in local storage from the values captured at construction. run first reads
 * the IS_DAILY_BASIS_ALLOWED preference through PrefManager. When that value equals "1", ignoring
 * case, run zeroes the passbook number and amount. It then builds a Member, inserts it through
 * MemberRepository and posts onDataAdded via mMainThread. There is no duplicate check and no error
 * callback path here.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.utils.PrefManager;

public class AddMemberInteractorImpl extends AbstractInteractor implements AddDataInteractor {

    private AddDataInteractor.Callback mCallback;
    private MemberRepository mMemberRepository;
    /**
     * These package-private fields hold the member data. Only run reads them, and run may
     * overwrite mPassbookNo and mPassbookAmount.
     */
    int mBranchId;
    int mSamityId;
    int mPrimaryProductId;
    String mName;
    String mCode;
    String mGender;
    String mMobile;
    String mFatherSpousename;
    String mRelatonship;
    String mMaritalStatus;
    String mFatherName;
    String mSpouseName;
    String mBirthday;
    String mMmeberPicture;
    String mFilepath;
    String mNId;
    String mBirthRegId;
    double mAdmissionFee;
    int mPassbookNo;
    double mPassbookAmount;
    int mLastDegree;
    String mNationality;
    int mStatus;
    String mThumbTemplate;
    String mIndexTemplate;

    /**
     * Used only to reach PrefManager in run, and held for as long as the interactor lives.
     */
    private Context mContext;
    public AddMemberInteractorImpl(Executor threadExecutor,
                                   MainThread mainThread,
                                   Callback callback,
                                   MemberRepository memberRepository,
                                   int branchId,
                                   int samityId,
                                   int primaryProductId,
                                   String name,
                                   String code,
                                   String gender,
                                   String mobile,
                                   String fatherSpousename,
                                   String relatonship,
                                   String maritalStatus,
                                   String fatherName,
                                   String spouseName,
                                   String birthday,
                                   String mmeberPicture,
                                   String filepath,
                                   String nId,
                                   String birthRegId,
                                   double admissionFee,
                                   int passbookNo,
                                   double passbookAmount,
                                   int lastDegree,
                                   String nationality,
                                   int status,
                                   String thumbTemplate,
                                   String indexTemplate,
                                   Context context) {
        super(threadExecutor, mainThread);
        // Only the repository and the callback are checked. The context and every String may be
        // null, and the context goes straight to PrefManager.getInstance in run.
        if (memberRepository == null || callback == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mMemberRepository = memberRepository;
        mBranchId = branchId;
        mSamityId = samityId;
        mPrimaryProductId = primaryProductId;
        mName = name;
        mCode = code;
        mGender = gender;
        mMobile = mobile;
        mFatherSpousename = fatherSpousename;
        mRelatonship = relatonship;
        mMaritalStatus = maritalStatus;
        mFatherName = fatherName;
        mSpouseName = spouseName;
        mBirthday = birthday;
        mMmeberPicture = mmeberPicture;
        mFilepath = filepath;
        mNId = nId;
        mBirthRegId = birthRegId;
        mAdmissionFee = admissionFee;
        mPassbookNo = passbookNo;
        mPassbookAmount = passbookAmount;
        mLastDegree = lastDegree;
        mNationality = nationality;
        mStatus = status;
        mThumbTemplate = thumbTemplate;
        mIndexTemplate= indexTemplate;
        mContext=context;
    }

    @Override
    public void run() {
        //1. persist data to database
        if(PrefManager.getInstance(mContext).getString(PrefManager.IS_DAILY_BASIS_ALLOWED).equalsIgnoreCase("1")){
            // Reached when the preference equals "1" in any letter case. For example, passbookNo
            // 12 and passbookAmount 50.0 are stored as 0 and 0.0, while any other preference value
            // keeps 12 and 50.0. The fields themselves are overwritten, so a later run of the same
            // instance also stores zeros.
            mPassbookNo=0;
            mPassbookAmount=0;
        }
        // The argument order must match the Member constructor exactly. Many neighbouring
        // parameters are Strings, so swapping two of them would still compile but store values in
        // the wrong fields.
        Member member=new Member(mBranchId, mSamityId, mPrimaryProductId, mName, mCode, mGender, mMobile,
                mFatherSpousename, mRelatonship, mMaritalStatus, mFatherName, mSpouseName, mBirthday,
                mMmeberPicture, mFilepath, mNId, mBirthRegId, mAdmissionFee, mPassbookNo, mPassbookAmount,
                mLastDegree, mNationality, mStatus,mThumbTemplate,mIndexTemplate);
        // The insert runs on the executor thread before the success post, so onDataAdded always
        // follows the write.
        mMemberRepository.insert(member);

        //2. notify success through call back
        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onDataAdded();
            }
        });
    }
}
