/*
 * Drives a loan-rebate screen. The constructor caches a branch id, a samity id, an API key and a
 * yyyy-MM-dd software date, and each view request builds a fresh interactor from them with this
 * presenter as its callback. A member search returns matching members, a member id yields that
 * member's loan products, and a loan id yields regular loan details. The product and loan-detail
 * requests show a progress indicator before starting, and both their found and not-found callbacks
 * hide it again. No request starts at construction.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetLoanRebateMemberAutoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetMemberRegularLoneInfoInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetProductLoanRebateInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetLoanRebateMemberAutoInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetMemberRegularLoneInfoInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetProductLoanRebateInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.AutoMember;
import com.bellatra.microfin360v2.domain.model.fo.LoanProducts;
import com.bellatra.microfin360v2.domain.model.fo.RegularLoanInfo;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractLoanRebatePresenter;
import com.bellatra.microfin360v2.utils.DateUtils;
import com.bellatra.microfin360v2.utils.PrefManager;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AbstractLoanRebatePresenterImpl extends AbstractPresenter implements AbstractLoanRebatePresenter, GetLoanRebateMemberAutoInteractor.Callback, GetProductLoanRebateInteractor.Callback, GetMemberRegularLoneInfoInteractor.Callback {
    private AbstractLoanRebatePresenter.View mView;
    /**
     * branchId is read once in the constructor and reused by every request, so a branch stored in
     * preferences later is not seen.
     */
    private int samityId,branchId;
    private SecurePreferences mSecurePreferences;
    private String softwareDate, mApiKey;
    private Context mContext;
    public AbstractLoanRebatePresenterImpl(Executor executor, MainThread mainThread, Context context, View view, int samityId){
        super(executor,mainThread);
        mView = view;
        this.samityId = samityId;
        mContext = context;
        branchId = PrefManager.getInstance(mContext).getInt(PrefManager.sBranchId);
        mSecurePreferences = new SecurePreferences(context,"microfin365-preference","com.bellatra.microfin360",true);
        // The key is read once; every interactor built below gets this same value.
        mApiKey = mSecurePreferences.getString("api_key");
        // The stored millisecond timestamp is formatted once as yyyy-MM-dd and reused as text for
        // all requests.
        Date mSoftwareDate = new Date(PrefManager.getInstance(mContext).getLong(PrefManager.sSoftwareDate));
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        softwareDate = DateUtils.formatDate(mSoftwareDate,formatter);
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
    public void onMemberListFound(List<AutoMember> mAutoMemberList) {
        // A null or empty result is dropped, so the view is only given a non-empty member list.
        if (mAutoMemberList!=null && mAutoMemberList.size()>0){
            mView.setAutoMemberData(mAutoMemberList);
        }
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFailed(String message) {

    }

    @Override
    public void onLoanProductListFound(List<LoanProducts> mLoanProductsList) {
        // Progress is hidden before the list check, so it clears even when the list comes back
        // null or empty.
        mView.hideProgress();
        if (mLoanProductsList!=null && mLoanProductsList.size()>0){
            mView.setMemberProduct(mLoanProductsList);
        }
    }

    @Override
    public void onLoanProductNotListFound(String message) {
        // Hiding progress first keeps the indicator from staying up behind the error.
        mView.hideProgress();
        mView.showError(message);
    }

    @Override
    public void onLoanDetailsFound(RegularLoanInfo mRegularLoanInfo) {
        // Details are handed on as given; no null check is made on the view or the result.
        mView.hideProgress();
        mView.setMemberLoanInfo(mRegularLoanInfo);
    }

    @Override
    public void onLoanDetailsNotFound(String message) {
        // The interactor's own message is shown, not a fixed text.
        mView.hideProgress();
        mView.showError(message);
    }

    @Override
    public void getMemberList(String searchText) {
        // The member search shows no progress indicator, unlike the two requests below, so none of
        // its callbacks needs to hide one.
        GetLoanRebateMemberAutoInteractorImpl interactor = new GetLoanRebateMemberAutoInteractorImpl(mExecutor,mMainThread,branchId,samityId,softwareDate,searchText,mApiKey,this);
        interactor.execute();
    }

    @Override
    public void getSavingInfoByMember(int memberId) {
        // Progress is shown before execute, so the callback posted back later finds it visible and
        // hides it on both found and not-found paths.
        mView.showProgress();
        // The member id is sent together with the cached samity id, branch id and date; the
        // results come back through the product callbacks above.
        GetProductLoanRebateInteractorImpl interactor = new GetProductLoanRebateInteractorImpl(mExecutor,mMainThread,mApiKey,memberId,samityId,branchId,softwareDate,this);
        interactor.execute();
    }

    @Override
    public void getLoanInfo(int loanId) {
        // Like the product lookup, this request is paired with a hideProgress in both detail
        // callbacks.
        mView.showProgress();
        // Loan details use only the loan id, date and key; no branch or samity id is passed.
        GetMemberRegularLoneInfoInteractorImpl interactor = new GetMemberRegularLoneInfoInteractorImpl(mExecutor,mMainThread,loanId,softwareDate,"",mApiKey,this);
        interactor.execute();
    }

}
