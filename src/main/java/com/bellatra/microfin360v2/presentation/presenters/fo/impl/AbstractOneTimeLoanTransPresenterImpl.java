/*
 * Drives a one-time loan transaction screen. Construction reads an API key and a yyyy-MM-dd
 * software date, then starts a bank-head fetch right away. Later the view asks for a member
 * search, a member's loan list, one loan's details and an MFS configuration check. Each request
 * creates a new interactor with the shared executor, main thread and key, passing this presenter
 * as its callback, so results land in the callback methods that feed the view. Only the MFS check
 * shows and hides a progress indicator; when no configuration is found, the presenter shows the
 * message and then calls selectCash on the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.CheckMFSCofigInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GellAllBankHeadInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberOneTimeLoneInfoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetOneTimeLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetOneTimeLoanMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.CheckMFSCofigInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GellAllBankHeadInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetMemberOneTimeLoneInfoInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetOneTimeLoanListByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetOneTimeLoanMemberAutoInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractOneTimeLoanTransPresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AbstractOneTimeLoanTransPresenterImpl extends AbstractPresenter implements AbstractOneTimeLoanTransPresenter, GellAllBankHeadInteractor.Callback, GetOneTimeLoanMemberAutoInteractor.Callback, GetOneTimeLoanListByMemberInteractor.Callback, GetMemberOneTimeLoneInfoInteractor.Callback, CheckMFSCofigInteractor.Callback{
    private AbstractOneTimeLoanTransPresenter.View mView;
    /**
     * Fixed at construction and used only by the member search; checkMFSConfigurations takes its
     * own samity id.
     */
    private int samityId;
    private SecurePreferences mSecurePreferences;
    private String softwareDate, mApiKey;
    private Context mContext;
    /**
     * mView, the key and softwareDate are assigned before the bank-head interactor starts, because
     * that interactor needs mApiKey and its callback writes to mView.
     */
    public AbstractOneTimeLoanTransPresenterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId){
        super(executor,mainThread);
        mView = view;
        this.samityId = samityId;
        mContext = context;
        // The key is read once here and shared by every interactor this presenter creates, so a
        // key stored later is not picked up.
        mSecurePreferences = new SecurePreferences(context,"microfin365-preference","com.bellatra.microfin360",true);
        mApiKey = mSecurePreferences.getString("api_key");
        // The preference holds a millisecond timestamp; it is formatted once with the yyyy-MM-dd
        // pattern and reused as text by every request.
        Date mSoftwareDate = new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        softwareDate = DateUtils.formatDate(mSoftwareDate,formatter);
        // Bank heads are requested on construction, with the branch id taken from the "branch_id"
        // key at that moment.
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
        // Null or empty member lists are dropped, so the view only receives a list with at least
        // one member.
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
    public void onLoanDetailsFound(OneTimeLoanInfo mOneTimeLoanInfo) {
        // Only a non-null view gets the details; the loan info itself is passed on unchecked.
        if (mView!=null){
            mView.setMemberLoanInfo(mOneTimeLoanInfo);
        }
    }

    @Override
    public void onLoanDetailsNotFound(String message) {
        if (mView!=null){
            // Unlike the bank-head error, this shows the interactor's own message.
            mView.showError(message);
        }
    }

    @Override
    public void onLoanProductListFound(List<LoanProducts> mLoanProductsList) {
        // The product list reaches the view only when it is non-null and non-empty.
        if (mLoanProductsList!=null && mLoanProductsList.size()>0){
            mView.setMemberProduct(mLoanProductsList);
        }
    }

    @Override
    public void onLoanProductListNotFound(String message) {
        mView.showError(message);
    }

    @Override
    public void getMemberList(String searchText) {
        // The branch id is read from preferences on each search, while samity id, date and key
        // come from construction.
        GetOneTimeLoanMemberAutoInteractorImpl interactor = new GetOneTimeLoanMemberAutoInteractorImpl(
                mExecutor,mMainThread,
                PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId),
                samityId, softwareDate, searchText, mApiKey, this);
        interactor.execute();
    }

    @Override
    public void getLoanListByMember(int memberId) {
        // The loan list is looked up by member id, date and key only; no branch or samity id is
        // sent.
        GetOneTimeLoanListByMemberInteractorImpl oneTimeLoanListByMemberInteractor = new GetOneTimeLoanListByMemberInteractorImpl(mExecutor,mMainThread,mApiKey,memberId,softwareDate,this);
        oneTimeLoanListByMemberInteractor.execute();
    }

    @Override
    public void getLoneInfo(int loanId) {
        // Details for one loan are requested by loan id with the constructor's date and key.
        GetMemberOneTimeLoneInfoInteractorImpl oneTimeLoneInfoInteractor = new GetMemberOneTimeLoneInfoInteractorImpl(mExecutor,mMainThread,loanId,softwareDate,"",mApiKey,this);
        oneTimeLoneInfoInteractor.execute();
    }
    /**
     * The branchId and samityId parameters shadow the stored samity id and the branch preference,
     * so the check uses the caller's values.
     */
    @Override
    public void checkMFSConfigurations(int branchId, int samityId, int memberId) {
        // Progress is shown before execute; onMFSConfigFound and onMFSConfigNotFound both hide it
        // again.
        mView.showProgress();
        CheckMFSCofigInteractorImpl interactor = new CheckMFSCofigInteractorImpl(mExecutor,mMainThread,branchId,samityId,memberId,mApiKey,this);
        interactor.execute();
    }

    @Override
    public void onBankHeadFound(List<BankHeads> mBankHeadsList) {
        if (mView!=null){
            // The bank-head list is forwarded without a null or empty check, unlike the member and
            // product lists.
            mView.setBankHead(mBankHeadsList);
        }
    }

    @Override
    public void onBankHeadNotFound() {
        if (mView!=null){
            // A missing bank-head list yields this fixed text instead of a server message.
            mView.showError("Bank head not found");
        }
    }

    @Override
    public void onMFSConfigFound(ResponseMFSConfig.MFSConfig mfsConfig) {
        // Progress is cleared first, then the configuration is handed to the view.
        mView.hideProgress();
        mView.onMFSConfigurationFound(mfsConfig);
    }

    @Override
    public void onMFSConfigNotFound(String message) {
        mView.hideProgress();
        // On a missing configuration the view gets the error and then selectCash, in that order,
        // after progress is hidden.
        mView.showError(message);
        mView.selectCash();
    }
}
