/*
 * Drives a regular loan transaction screen. Construction reads an API key and a yyyy-MM-dd
 * software date, then starts a bank-head fetch at once. Later the view asks for a member search, a
 * member's regular loan list, one loan's details and an MFS configuration check. Every request
 * builds a fresh interactor with the shared executor, main thread and key, passing this presenter
 * as its callback, so each result arrives in a callback method that updates the view. Only the MFS
 * check uses a progress indicator; when no configuration is found, the presenter shows the message
 * and then calls selectCash on the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.CheckMFSCofigInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GellAllBankHeadInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetLoanMemberAutoListInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberRegularLoneInfoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetRegularLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.CheckMFSCofigInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GellAllBankHeadInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetLoanMemberAutoListInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetMemberRegularLoneInfoInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetRegularRegularLoanListByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractRegularLoanTransPresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AbstractRegularLoanTransPresenterImpl extends AbstractPresenter implements AbstractRegularLoanTransPresenter, GetLoanMemberAutoListInteractor.Callback, GetRegularLoanListByMemberInteractor.Callback, GetMemberRegularLoneInfoInteractor.Callback, GellAllBankHeadInteractor.Callback, CheckMFSCofigInteractor.Callback{
    private AbstractRegularLoanTransPresenter.View mView;
    /**
     * Set once and used only by the member search; checkMFSConfigurations receives its own samity
     * id.
     */
    private int samityId;
    private SecurePreferences mSecurePreferences;
    private String softwareDate, mApiKey;
    private Context mContext;
    /**
     * The view, key and date are set before the bank-head interactor starts, because that
     * interactor takes mApiKey and its callback writes to mView.
     */
    public AbstractRegularLoanTransPresenterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId){
        super(executor,mainThread);
        mView = view;
        this.samityId = samityId;
        mContext = context;
        // The key is read once and reused by every interactor here, so a key stored after
        // construction is not seen.
        mSecurePreferences = new SecurePreferences(context,"microfin365-preference","com.bellatra.microfin360",true);
        mApiKey = mSecurePreferences.getString("api_key");
        // The stored millisecond timestamp is formatted once with yyyy-MM-dd and kept as text for
        // all requests.
        Date mSoftwareDate = new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        softwareDate = DateUtils.formatDate(mSoftwareDate,formatter);
        // Bank heads load on construction, with the branch id read from the "branch_id" key at
        // that moment.
        GellAllBankHeadInteractor mBankHeadInteractor = new GellAllBankHeadInteractorImpl(mExecutor,mMainThread, PrefManager.getInstance(mContext).getInt("branch_id"),mApiKey,this);
        mBankHeadInteractor.execute();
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

    @Override
    public void onSuccess(List<AutoMember> mAutoMemberList) {
        // A null or empty member list is dropped, so setAutoMemberData only ever gets at least one
        // member.
        if (mAutoMemberList!=null && mAutoMemberList.size()>0){
            mView.setAutoMemberData(mAutoMemberList);
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onLoanDetailsFound(RegularLoanInfo mRegularLoanInfo) {
        // Regular loan details go to a non-null view; the info object itself is not checked.
        if (mView!=null){
            mView.setMemberLoanInfo(mRegularLoanInfo);
        }
    }

    @Override
    public void onLoanDetailsNotFound(String message) {
        if (mView!=null){
            // The interactor's message is shown as given.
            mView.showError(message);
        }
    }

    @Override
    public void onLoanProductListFound(List<LoanProducts> mLoanProductsList) {
        // Only a non-empty product list is passed to the view.
        if (mLoanProductsList!=null && mLoanProductsList.size()>0){
            mView.setMemberProduct(mLoanProductsList);
        }
    }

    @Override
    public void onLoanProductListNotFound(String message) {
        // The message goes straight to the view, with no null check on mView.
        mView.showError(message);
    }

    @Override
    public void getMemberList(String searchText) {
        // The branch id comes from preferences on each call; samity id, date and key are the
        // values fixed at construction.
        GetLoanMemberAutoListInteractorImpl interactor = new GetLoanMemberAutoListInteractorImpl(
                mExecutor,mMainThread,
                PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId),
                samityId, softwareDate, searchText, mApiKey, this);
        interactor.execute();
    }

    @Override
    public void getLoanListByMember(int memberId) {
        // The member's regular loans are looked up by member id, date and key, without branch or
        // samity.
        GetRegularRegularLoanListByMemberInteractorImpl regularLoanListByMemberInteractor = new GetRegularRegularLoanListByMemberInteractorImpl(mExecutor,mMainThread,mApiKey,memberId,softwareDate,this);
        regularLoanListByMemberInteractor.execute();
    }

    @Override
    public void getLoneInfo(int loanId) {
        // Loan details are requested by loan id with the constructor's date and key.
        GetMemberRegularLoneInfoInteractorImpl regularLoanInfoInteractor = new GetMemberRegularLoneInfoInteractorImpl(mExecutor,mMainThread,loanId,softwareDate,"", mApiKey,this);
        regularLoanInfoInteractor.execute();
    }

    /**
     * The branchId and samityId parameters shadow the stored values, so the caller decides which
     * branch and samity are checked.
     */
    @Override
    public void checkMFSConfigurations(int branchId, int samityId, int memberId) {
        // Progress goes up before execute; both MFS callbacks below take it down again.
        mView.showProgress();
        CheckMFSCofigInteractorImpl interactor = new CheckMFSCofigInteractorImpl(mExecutor,mMainThread,branchId,samityId,memberId,mApiKey,this);
        interactor.execute();
    }

    @Override
    public void onBankHeadFound(List<BankHeads> mBankHeadsList) {
        if (mView!=null){
            // Bank heads are forwarded with no null or empty check, unlike members and products.
            mView.setBankHead(mBankHeadsList);
        }
    }

    @Override
    public void onBankHeadNotFound() {
        if (mView!=null){
            // A missing bank-head list gives this fixed text.
            mView.showError("Bank head not found");
        }
    }

    @Override
    public void onMFSConfigFound(ResponseMFSConfig.MFSConfig mfsConfig) {
        // Progress is hidden before the configuration reaches the view.
        mView.hideProgress();
        mView.onMFSConfigurationFound(mfsConfig);
    }

    @Override
    public void onMFSConfigNotFound(String message) {
        mView.hideProgress();
        // After the error is shown, the view receives selectCash; both follow hideProgress.
        mView.showError(message);
        mView.selectCash();
    }
}
