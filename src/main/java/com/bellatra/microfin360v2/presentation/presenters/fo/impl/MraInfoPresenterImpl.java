/*
 * Drives the member info form by starting background interactors and relaying each result to the
 * view. resume loads loan products and education levels from local repositories. getSpinnerData
 * chooses a samity type from a preference flag and calls getAllSamity, which also loads MFS
 * companies when another flag reads "1". Choosing a samity in onSamitySelect starts the sub-group
 * and auto-id lookups, while the mobile check, OTP send and member save each start their own
 * interactor. The API key is read once in the constructor and handed to each interactor that takes
 * one.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddMraMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllEduLabelInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllLoanProductInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMfsCompaniesInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.MemberAutoIdInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SamitySubGroupInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.SendSMSInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.TelecashAccValidationInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddMraMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllEduLabelInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllLoanProductInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllMfsCompaniesInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.MemberAutoIdInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.SamitySubGroupInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.SendSMSInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.TelecashAccValidationInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.MfsCompanies;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraInfoPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.EduQualificationRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.LoanProductRepositoryImpl;
import com.bellatra.microfin360v2.storage.impl.fo.SamityRepositoryImpl;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

/**
 * The class is the callback for all nine interactor kinds it starts, so each result method here
 * runs only after its matching request has been executed.
 */
public class MraInfoPresenterImpl extends AbstractPresenter
        implements MraInfoPresenter, GetAllSamityInteractor.Callback, SamitySubGroupInteractor.Callback,
                    GetAllLoanProductInteractor.Callback, MemberAutoIdInteractor.Callback,
                    GetAllEduLabelInteractor.Callback, GetAllMfsCompaniesInteractor.Callback,
                    AddMraMemberInteractor.Callback, TelecashAccValidationInteractor.Callback,
                    SendSMSInteractor.Callback {

    private MraInfoPresenter.View   mView;
    private int                     mSamityId;
    private Context                 mContext;
    private PrefManager             mPrefManager;
    /**
     * Handed unchanged to AddMraMemberInteractorImpl on each save.
     */
    private String                  mTag;
    private Executor                mExecutor;
    private MainThread              mMainThread;
    private SecurePreferences       mSecurePreferences;
    /**
     * Read once at construction, so a key stored afterwards is not seen by this presenter.
     */
    private String                  mApiKey;


    /**
     * PrefManager.getInstance supplies the preference wrapper that later gives the MFS and
     * daily-basis flags.
     */
    public MraInfoPresenterImpl(Executor executor, MainThread mainThread, int samityId, Context context,
                                MraInfoPresenter.View view, String tag) {
        super(executor, mainThread);

        this.mExecutor   = executor;
        this.mMainThread = mainThread;
        this.mView       = view;
        this.mSamityId   = samityId;
        this.mContext    = context;
        this.mPrefManager = PrefManager.getInstance(context);
        this.mTag        = tag;
        // The same store name and key are used by every Mra presenter here, so all of them read
        // the same api_key entry.
        this.mSecurePreferences = new SecurePreferences(mContext,
                "microfin365-preference", "com.bellatra.microfin360", true);
        this.mApiKey = mSecurePreferences.getString("api_key");
    }

    @Override
    public void resume() {

        // No API key is passed here because the list comes from the local repository and returns
        // through onProductsRetrieved. Both lookups restart on every resume, so the view's lists
        // are refilled each time.
        GetAllLoanProductInteractorImpl getAllLoanProductInteractor = new GetAllLoanProductInteractorImpl(mExecutor,
        mMainThread, this, new LoanProductRepositoryImpl());
        getAllLoanProductInteractor.execute();

        GetAllEduLabelInteractorImpl getAllEduLabelInteractor = new GetAllEduLabelInteractorImpl(mExecutor,
                mMainThread, this, new EduQualificationRepositoryImpl());
        getAllEduLabelInteractor.execute();
    }

    @Override
    public void getAllSamity(String samityType) {
        // samityType must not be null. Both branches pass ALL_SAMITY and the caller's samityType,
        // and the list comes back through onSamitiesRetrieved.
        if(samityType.equals("I")) {
            GetAllSamityInteractorImpl getAllSamityInteractor = new
                    GetAllSamityInteractorImpl(mExecutor, mMainThread, new SamityRepositoryImpl(),
                    this, GetAllSamityInteractorImpl.ALL_SAMITY, samityType);
            getAllSamityInteractor.execute();
        } else {
            GetAllSamityInteractorImpl getAllSamityInteractor = new
                    GetAllSamityInteractorImpl(mExecutor, mMainThread, new SamityRepositoryImpl(),
                    this, GetAllSamityInteractorImpl.ALL_SAMITY, samityType);
            getAllSamityInteractor.execute();
        }
        // Companies are fetched only when IS_MFS_ALLOW matches "1" in any case. For "0" the view
        // never gets setMfsCompanies. The stored value must not be null.
        if(mPrefManager.getString(PrefManager.IS_MFS_ALLOW).equalsIgnoreCase("1")) {
            GetAllMfsCompaniesInteractorImpl getAllMfsCompaniesInteractor = new GetAllMfsCompaniesInteractorImpl(
                    mExecutor, mMainThread, mApiKey, this);
            getAllMfsCompaniesInteractor.execute();
        }
    }

    @Override
    public void onSamitySelect(int branchId, int samityId, String registrationDate) {
        // Two independent requests start for the chosen samity: its sub groups and the next member
        // auto id. Only the auto-id lookup receives branchId and registrationDate.
        SamitySubGroupInteractorImpl samitySubGroupInteractor = new SamitySubGroupInteractorImpl(
                mExecutor, mMainThread, samityId, mApiKey, this);
        samitySubGroupInteractor.execute();

        MemberAutoIdInteractorImpl memberAutoIdInteractor = new MemberAutoIdInteractorImpl(
                mExecutor, mMainThread, mApiKey, branchId, samityId, registrationDate,this);
        memberAutoIdInteractor.execute();
    }


    @Override
    public void addMraMember(MraMember mraMember) {
        // This runs on the shared ThreadExecutor and MainThreadImpl singletons, not on the
        // executor and main thread given to the constructor. The context and mTag travel with the
        // member.
        AddMraMemberInteractor mraMemberInteractor = new AddMraMemberInteractorImpl(
                ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mraMember, mContext,
                mApiKey, mTag
        );
        mraMemberInteractor.execute();
    }

    @Override
    public void checkMobileNumber(String mobileNumber) {
        // The number and API key go to account validation, and the verdict returns through
        // isAccValid.
        TelecashAccValidationInteractor telecashAccValidationInteractor = new TelecashAccValidationInteractorImpl(
                ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), mobileNumber, this, mApiKey
        );
        telecashAccValidationInteractor.execute();
    }


    @Override
    public void sendVerificationOtp(String otp, String mobileNumber) {

        // The presenter neither creates nor checks the code. It sends the given otp to
        // mobileNumber, and the reply arrives in onSMSResponse.
        SendSMSInteractorImpl sendSMSInteractor = new SendSMSInteractorImpl(
                mExecutor, mMainThread, mobileNumber, otp, mApiKey, this
        );
        sendSMSInteractor.execute();
    }

    @Override
    public void mfsNumberChangeVerificationSuccess() {
        // No interactor is involved, and the signal goes straight to the view.
        mView.mfsNumberChangeVerificationSuccess();
    }

    @Override
    public void getSpinnerData() {
        // Example: IS_DAILY_BASIS_ALLOWED = "1" loads samities with type "I", and any other value,
        // such as "0", loads with an empty type. The stored string must not be null.
        if(mPrefManager.getString(PrefManager.IS_DAILY_BASIS_ALLOWED)
                .equalsIgnoreCase("1")) {
            getAllSamity("I");
        } else {
            getAllSamity("");
        }
    }

    @Override
    public void onSamitiesRetrieved(List<Samity> samityList, String samityType) {
        // The type is passed with the list so the view can tell which request this answers.
        mView.setSamityList(samityList, samityType);
    }

    @Override
    public void setSamitySubGroup(List<Samity> samitySubGroupList) {
        mView.setSamitySubGroup(samitySubGroupList);
    }

    @Override
    public void onProductsRetrieved(List<LoanProduct> loanProducts) {
        mView.setLoanProduct(loanProducts);
    }

    @Override
    public void onMemberAutoIdFound(String memberCode, int idSequenceNo, double admissionFee) {
        // The code, sequence number and admission fee all come from the auto-id lookup started in
        // onSamitySelect.
        mView.setMemberAutoIdInfo(memberCode, idSequenceNo, admissionFee);
    }

    @Override
    public void onMemberAutoIdNotFound(String message) {
        // A missing auto id only shows an error, and setMemberAutoIdInfo is not called.
        mView.showError(message);
    }

    @Override
    public void onEduLabelRetrieved(List<EducationalQualification> eduLabel) {
        mView.setEducationLabel(eduLabel);
    }

    @Override
    public void onCompaniesFound(List<MfsCompanies> mfsCompanies) {
        mView.setMfsCompanies(mfsCompanies);
    }

    @Override
    public void onCompaniesNotFound(String message) {
        // A failed company lookup shows an error, and setMfsCompanies is not called.
        mView.showError(message);
    }

    @Override
    public void onMemberUpload(String message, int memberId) {
        mView.onMemberUploaded(message, memberId);
    }

    @Override
    public void onMemberUploadError(List<MraMemberValidation> error) {
        // Validation results are forwarded as a list for the view to show per field.
        mView.onMemberUploadError(error);
    }

    @Override
    public void onMemberUploadFailed(String message) {
        mView.onMemberNotUploaded(message);
    }

    @Override
    public void isAccValid(boolean isValid, String message, String verificationType, String verificationId) {
        // On success the view gets the verification type and id. On failure it gets only the
        // message.
        if(isValid) {
            mView.onNumberVerified(verificationType, verificationId);
        } else {
            mView.onNumberNotVerified(message);
        }
    }

    @Override
    public void onSMSResponse(boolean status, String message) {
        // Status and message go together, so the view decides what a false status means.
        mView.onSMSSent(status, message);
    }

    /**
     * The message is ignored and the view is not told.
     */
    @Override
    public void onError(String message) {

    }

    /**
     * Nothing is cancelled here, so requests already started can still call back into mView.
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
