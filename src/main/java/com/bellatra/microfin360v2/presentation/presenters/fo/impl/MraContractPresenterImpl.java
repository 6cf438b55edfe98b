/*
 * Backs a form for registering a member. It loads the division, district, upazila, union, post
 * office and village lists for the address pickers, and it uploads a filled MraMember. The API key
 * is read from preferences once in the constructor and passed to both interactors. Location
 * results hand the division lists, and a converter built from all six lists, to the view. Upload
 * results report success with the new member id, a list of validation entries, or a failure
 * message.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.executor.impl.ThreadExecutor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddMraMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMraLocationInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddMraMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllMraLocationImpl;
import com.bellatra.microfin360v2.domain.model.fo.District;
import com.bellatra.microfin360v2.domain.model.fo.Division;
import com.bellatra.microfin360v2.domain.model.fo.PostOffice;
import com.bellatra.microfin360v2.domain.model.fo.Union;
import com.bellatra.microfin360v2.domain.model.fo.Upazila;
import com.bellatra.microfin360v2.domain.model.fo.Village;
import com.bellatra.microfin360v2.presentation.converter.fo.MraConverter;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.MraContractPresenter;
import com.bellatra.microfin360v2.threading.MainThreadImpl;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class MraContractPresenterImpl extends AbstractPresenter implements MraContractPresenter, GetAllMraLocationInteractor.Callback, AddMraMemberInteractor.Callback {

    /**
     * Holds the same executor and main thread given to super. These are used by getSpinnerData.
     */
    private Executor mExecutor;
    private MainThread mMainThread;
    private View mView;
    private Context mContext;
    private int mSamityId;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    /**
     * Passed unchanged to the upload interactor together with the member.
     */
    private String mTag;

    public MraContractPresenterImpl(Executor executor, MainThread mainThread, Context mContext, MraContractPresenter.View mView, String mTag) {
        super(executor, mainThread);
        mExecutor = executor;
        mMainThread = mainThread;
        this.mView = mView;
        this.mContext = mContext;
        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "YOUR_PREFERENCES_SECRET_KEY", true);
        // Read once, so a key stored after construction is not seen until a new presenter is
        // created.
        mApiKey = mSecurePreferences.getString("api_key");
        this.mTag = mTag;
    }

    @Override
    public void addMraMember(MraMember mraMember) {
        // The upload runs on the shared ThreadExecutor and MainThreadImpl instances, not the
        // executor and main thread given to the constructor.
        new AddMraMemberInteractorImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this, mraMember, mContext, mApiKey,mTag).execute();
    }

    @Override
    public void getSpinnerData() {
        new GetAllMraLocationImpl(mExecutor, mMainThread, mApiKey, this).execute();
    }

    @Override
    public void onMraLocationRetrieved(List<Division> divisionList, List<District> districtList, List<Upazila> upazilaList, List<Union> unionList, List<PostOffice> postOfficeList, List<Village> villageList) {
        // The same division list seeds both the present and permanent address pickers. The other
        // five lists reach the view only inside the converter set below.
        mView.setDivisionList(divisionList);
        mView.setDivisionListForPermanent(divisionList);
        MraConverter mraConverter = new MraConverter(divisionList, districtList, upazilaList, unionList, postOfficeList, villageList);
        mView.setConverter(mraConverter);
    }

    @Override
    public void onMraLocationnotRetrieved(String msg) {
        mView.showError(msg);
    }

    @Override
    public void onError(String message) {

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
    public void destroy() {

    }

    @Override
    public void onMemberUpload(String message, int memberId) {
        // The new member id is forwarded with the message so the view can refer to the uploaded
        // record.
        mView.onMemberUploaded(message, memberId);
    }

    @Override
    public void onMemberUploadError(List<MraMemberValidation> validationList) {
        // Validation entries are passed through as a list for the view to show. This outcome is
        // separate from onMemberUploadFailed, which carries only a message.
        mView.onMemberUploadError(validationList);
    }


    @Override
    public void onMemberUploadFailed(String mesage) {
        mView.onMemberNotUploaded(mesage);
    }
}
