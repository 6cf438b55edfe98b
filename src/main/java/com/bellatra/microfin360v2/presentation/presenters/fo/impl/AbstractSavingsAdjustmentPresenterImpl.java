/*
 * Presenter for savings adjustment: it searches members of one samity by text and loads one
 * member's savings adjustment details, both over the network. The branch id, API key and software
 * date are fixed in the constructor from PrefManager and SecurePreferences, and both requests send
 * the branch, samity, that date and the key. Member searches show no progress and ignore empty
 * results. The details request shows progress, and its success or failure callback hides it after
 * checking that the view is still set.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberSavingsAdjustmentInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSavingsAdjMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetMemberSavingsAdjustmentInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetSavingsAdjMemberAutoInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.SavingAdjustmentInfo;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractSavingsAdjustmentPresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AbstractSavingsAdjustmentPresenterImpl extends AbstractPresenter implements AbstractSavingsAdjustmentPresenter,
        GetSavingsAdjMemberAutoInteractor.Callback, GetMemberSavingsAdjustmentInteractor.Callback {
    private View mView;
    private int samityId;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private int branchId;
    private String softwareDate;

    public AbstractSavingsAdjustmentPresenterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId) {
        super(executor, mainThread);
        this.mView = view;
        this.samityId = samityId;
        this.mContext = context;
        // Read once. A branch stored in PrefManager later is not seen by this instance.
        this.branchId = PrefManager.getInstance(context).getInt(PrefManager.sBranchId);
        this.mSecurePreferences = new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true);
        this.mApiKey = mSecurePreferences.getString("api_key");
        // The stored software date in milliseconds is turned into a year-month-day string with the
        // yyyy-MM-dd pattern, the form sent with every request.
        this.softwareDate = DateUtils.formatDate(new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate)), new SimpleDateFormat("yyyy-MM-dd"));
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
    public void onError(String message) {

    }

    @Override
    public void getMemberList(String searchText) {
        // searchText is passed to the interactor unchanged, and matches come back through
        // onSuccess.
        GetSavingsAdjMemberAutoInteractorImpl interactor = new GetSavingsAdjMemberAutoInteractorImpl(mExecutor, mMainThread,branchId, samityId, softwareDate, searchText,mApiKey, this);
        interactor.execute();
    }

    @Override
    public void getSavingInfoByMember(int memberId) {
        // Hidden again in onSavingsAdjustmentFound or onFailed(String).
        mView.showProgress();
        GetMemberSavingsAdjustmentInteractorImpl interactor = new GetMemberSavingsAdjustmentInteractorImpl(mExecutor, mMainThread, branchId, samityId, softwareDate, memberId, mApiKey,this);
        interactor.execute();
    }

    @Override
    public void onSuccess(List<AutoMember> members) {
        // A null or empty result leaves the view's current member list as it is rather than
        // clearing it.
        if (members != null && members.size() > 0) {
            this.mView.setAutoMemberData(members);
        }
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onSavingsAdjustmentFound(List<SavingAdjustmentInfo> savingAdjustmentInfo) {
        // The view is checked for null before progress is hidden and the results are shown.
        if (mView != null){
            mView.hideProgress();
            this.mView.setMemberSavingsInfo(savingAdjustmentInfo);
        }
    }

    @Override
    public void onFailed(String message) {
        if (mView != null){
            mView.hideProgress();
            this.mView.showError(message);
        }
    }
}
