/*
 * Drives an unrealized report screen: it loads the samity list from a local repository and fetches
 * report rows and totals from a remote interactor keyed by an api_key read from SecurePreferences.
 * resume reloads the samity list each time, and onSamitiesRetrieved both caches the list in
 * mSamityList and shows it. getReportData shows progress and starts
 * GetUnrealizedReportInteractorImpl, whose result arrives in onUnrealizedRoportDataRetrieved or
 * onNotFound. The samity interactor and the report interactor run independently, so the view can
 * receive either result first.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetReportDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetUnrealizedReportInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetUnrealizedReportInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanProduct;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.presentation.model.fo.UnrealizedReportModel;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.UnrealizedReportPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

/**
 * Implements three interactor callbacks so the samity and report interactors can report back to
 * this one instance.
 */
public class UnrealizedReportPresenterImpl extends AbstractPresenter implements UnrealizedReportPresenter, GetAllSamityInteractor.Callback, GetReportDataInteractor.Callback, GetUnrealizedReportInteractor.Callback {
    private List<Samity> mSamityList;
    private View mView;
    private SamityRepository mSamityRepository;
    private Context mContext;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;

    public UnrealizedReportPresenterImpl(Executor executor, MainThread mainThread, Context context, View mView, SamityRepository mSamityRepository) {
        super(executor, mainThread);
        this.mView = mView;
        this.mContext = context;
        this.mSamityRepository = mSamityRepository;
        mSecurePreferences = new SecurePreferences(mContext, "microfin365-preference", "SECURE_PREFERENCES_KEY_PLACEHOLDER", true);
        // The key is read once at construction and kept for every report request; a value stored
        // later under api_key is not seen.
        mApiKey = mSecurePreferences.getString("api_key");
    }

    @Override
    public void onSamitiesRetrieved(List<Samity> samityList, String samityDay) {
        // The cached list replaces any list from an earlier load; samityDay is not used here.
        this.mSamityList = samityList;
        mView.showCurrentSamity(samityList);
    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        // Reloading on resume refreshes the samity choices each time the screen returns to the
        // foreground.
        getSamityList();
    }

    @Override
    public void stop() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onReportDataRetrieved(List<Member> members, List<Saving> savings, List<Loan> loans, List<LoanProduct> loanProducts, List<Deposit> deposits, List<Withdraw> withdraws, List<LoanTransaction> loanTransactions) {

    }

    @Override
    public void onNotFound() {
        // Only hides progress, so the view keeps whatever report it showed before.
        mView.hideProgress();
    }

    @Override
    public void getSamityList() {
        // Passes the ALL_SAMITY mode with an empty string as the final argument, and this instance
        // as the callback that receives onSamitiesRetrieved.
        GetAllSamityInteractorImpl interactor = new GetAllSamityInteractorImpl(mExecutor, mMainThread, mSamityRepository, this, GetAllSamityInteractorImpl.ALL_SAMITY, "");
        interactor.execute();
    }


    @Override
    public void getReportData(int samityId, String dateOfReport, int branchId, int fieldOfficerId, String memberStatus) {
        // onNotFound hides this progress indicator. The report reaches the view without a
        // hideProgress call.
        mView.showProgress();
        // memberStatus is passed as a String while the ids are ints. Argument order must
        // match the interactor's constructor.
        GetUnrealizedReportInteractorImpl interactor = new GetUnrealizedReportInteractorImpl(mExecutor, mMainThread, mApiKey, samityId, dateOfReport, branchId, fieldOfficerId, memberStatus, this);
        interactor.execute();
    }

    @Override
    public void onUnrealizedRoportDataRetrieved(List<UnrealizedReportModel> unrealizedReportModelList, String totalDue, String totalOutstanding, String totalRealizable) {
        // The due, outstanding and realizable totals go to the view together with the report rows.
        mView.showReportData(unrealizedReportModelList, totalDue, totalOutstanding, totalRealizable);
    }
}
