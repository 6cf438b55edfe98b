/*
 * Drives a loan-closing screen. At construction it reads an API key and a software date, then
 * starts a bank-head fetch without waiting for the view. After that, the view asks for a member
 * search, a member's loan list and the closing details of one loan. Each request builds a fresh
 * interactor from the shared executor, main thread, key and date, passes this presenter as its
 * callback and calls execute, so results come back through the callback methods, which feed the
 * view or show an error. No selection is stored between calls; each step takes its id as an
 * argument.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GellAllBankHeadInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberLoanClosingInfoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberOneTimeLoneInfoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetOneTimeLoanListByMemberInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetOneTimeLoanMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GellAllBankHeadInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetMemberLoanClosingInfoInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetOneTimeLoanListByMemberInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetOneTimeLoanMemberAutoInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.LoanClosingInfo;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.OneTimeLoanInfo;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractLoanClosingPresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AbstractLoanClosingPresenterImpl extends AbstractPresenter implements AbstractLoanClosingPresenter, GellAllBankHeadInteractor.Callback, GetOneTimeLoanMemberAutoInteractor.Callback, GetOneTimeLoanListByMemberInteractor.Callback, GetMemberLoanClosingInfoInteractor.Callback, GetMemberOneTimeLoneInfoInteractor.Callback{
    private AbstractLoanClosingPresenter.View mView;
    /**
     * Fixed at construction and sent with every member search.
     */
    private int samityId;
    private SecurePreferences mSecurePreferences;
    private String softwareDate, mApiKey;
    private Context mContext;
    /**
     * Order matters here: mView, the key and softwareDate must be set before the bank-head
     * interactor starts, because that interactor takes mApiKey and its callback writes to mView.
     */
    public AbstractLoanClosingPresenterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId){
        super(executor,mainThread);
        mView = view;
        this.samityId = samityId;
        mContext = context;
        // The key is read once and reused by every interactor below, so a key stored later is not
        // seen by this presenter.
        mSecurePreferences = new SecurePreferences(context,"microfin365-preference","com.bellatra.microfin360",true);
        mApiKey = mSecurePreferences.getString("api_key");
        // The preference holds a millisecond timestamp, which is turned into a Date and formatted
        // through DateUtils with the yyyy-MM-dd pattern; the text is then reused by every later
        // request.
        Date mSoftwareDate = new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        softwareDate = DateUtils.formatDate(mSoftwareDate,formatter);
        // Bank heads load on construction, with the branch id read from the "branch_id" preference
        // key at that moment.
        GellAllBankHeadInteractor mBankHeadInteractor = new GellAllBankHeadInteractorImpl(mExecutor,mMainThread,PrefManager.getInstance(mContext).getInt("branch_id"),mApiKey,this);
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
        // A null or empty list is dropped, so setAutoMemberData is only called with at least one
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
    public void onLoanDetailsFound(LoanClosingInfo mLoanClosingInfo) {
        // Closing details reach the view only when it is non-null; the info object itself is
        // passed on unchecked.
        if (mView!=null){
            mView.setMemberLoanInfo(mLoanClosingInfo);
        }
    }

    @Override
    public void onLoanDetailsNotFound(String message) {
        if (mView!=null){
            // The interactor's message is not passed on; the view always gets this fixed text.
            mView.showError("Loan Data Not Found");
        }
    }

    @Override
    public void onLoanProductListFound(List<LoanProducts> mLoanProductsList) {
        // As with members, the product list reaches the view only when it holds at least one
        // entry.
        if (mLoanProductsList!=null && mLoanProductsList.size()>0){
            mView.setMemberProduct(mLoanProductsList);
        }
    }

    @Override
    public void onLoanProductListNotFound(String message) {
        mView.showError(message);
    }

    @Override
    public void onLoanDetailsFound(OneTimeLoanInfo mOneTimeLoanInfo) {

    }

    @Override
    public void getMemberList(String searchText) {
        // The branch id is read from preferences on every search, while samity id, date and key
        // are the values fixed at construction.
        GetOneTimeLoanMemberAutoInteractorImpl interactor = new GetOneTimeLoanMemberAutoInteractorImpl(
                mExecutor,mMainThread,
                PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId),
                samityId, softwareDate, searchText, mApiKey, this);
        interactor.execute();
    }

    @Override
    public void getLoanListByMember(int memberId) {
        // Only the member id, date and key go into this lookup; no branch or samity id is passed.
        GetOneTimeLoanListByMemberInteractorImpl oneTimeLoanListByMemberInteractor = new GetOneTimeLoanListByMemberInteractorImpl(mExecutor,mMainThread,mApiKey,memberId,softwareDate,this);
        oneTimeLoanListByMemberInteractor.execute();
    }

    @Override
    public void getLoneInfo(int loanId) {
        // Closing info for one loan uses the branch id read from preferences at call time,
        // together with the constructor's date and key.
        GetMemberLoanClosingInfoInteractorImpl loanClosingInfoInteractor = new GetMemberLoanClosingInfoInteractorImpl(mExecutor,mMainThread,loanId,PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId),softwareDate, mApiKey,this);
        loanClosingInfoInteractor.execute();
    }

    @Override
    public void onBankHeadFound(List<BankHeads> mBankHeadsList) {
        if (mView!=null){
            // The list is forwarded without a null or empty check, unlike the member and product
            // lists.
            mView.setBankHead(mBankHeadsList);
        }
    }

    @Override
    public void onBankHeadNotFound() {
        if (mView!=null){
            // A missing bank-head list yields this fixed error text.
            mView.showError("Bank head not found");
        }
    }
}
