/*
 * Presenter for a samity's savings screen: one interactor loads deposits, withdrawals, members and
 * savings for a single samity from four repositories, and another checks the MFS configuration for
 * a given branch, samity and member over the network. The API key is read from SecurePreferences
 * once in the constructor and reused for every configuration check. resume starts the savings
 * load, and its callback hands all four lists to the view together. A configuration check shows
 * progress. Both its found and not-found callbacks hide it, and the not-found path also shows the
 * message and selects cash on the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import android.content.Context;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.CheckMFSCofigInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetSavingBySamityIdInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.CheckMFSCofigInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetSavingBySamityIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.Saving;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.domain.repository.fo.SavingRepository;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractSavingPresenter;
import com.bellatra.microfin360v2.utils.SecurePreferences;

import java.util.List;

public class AbstractSavingPresenterImpl extends AbstractPresenter
        implements AbstractSavingPresenter,
        GetSavingBySamityIdInteractor.Callback,
        CheckMFSCofigInteractor.Callback {

    /**
     * Never cleared here because destroy is empty, so a late callback still reaches this view.
     */
    private AbstractSavingPresenter.View mView;
    private MemberRepository mMemberRepository;
    private SavingRepository mSavingRepository;
    private DepositRepository mDepositRepository;
    private WithdrawRepository mWithdrawRepository;
    private int mSamityId;
    private SecurePreferences mSecurePreferences;
    private String mApiKey;
    private Context mContext;

    public AbstractSavingPresenterImpl(Executor executor, MainThread mainThread, View view,
                                       MemberRepository memberRepository,
                                       SavingRepository savingRepository,
                                       DepositRepository depositRepository,
                                       WithdrawRepository withdrawRepository, int samityId,
                                       Context context) {
        super(executor, mainThread);
        this.mView = view;
        this.mMemberRepository = memberRepository;
        this.mSavingRepository = savingRepository;
        this.mDepositRepository = depositRepository;
        this.mWithdrawRepository = withdrawRepository;
        this.mSamityId = samityId;
        // Opened with the same fixed arguments used by the other presenters in this package, so
        // they all read the same stored "api_key" value.
        this.mSecurePreferences = new SecurePreferences(context, "microfin365-preference", "com.bellatra.microfin360", true);
        // Read once. A key stored after construction is not picked up by this instance.
        this.mApiKey = mSecurePreferences.getString("api_key");
        this.mContext = context;
    }

    @Override
    public void onSavingRetrieved(List<Deposit> depositList, List<Withdraw> withdrawList, List<Member> memberList, List<Saving> savingList) {
        // The four lists go to the view as received, with no null checks and no copies.
        this.mView.setView(depositList, withdrawList, memberList, savingList);
    }

    @Override
    public void getAllMemberSaving() {
        // Uses the samity id given to the constructor, so an instance only ever loads that one
        // samity.
        GetSavingBySamityIdInteractorImpl interactor = new GetSavingBySamityIdInteractorImpl(mExecutor,
                mMainThread, this, mDepositRepository, mWithdrawRepository, mMemberRepository,
                mSavingRepository, mSamityId);
        interactor.execute();
    }

    @Override
    public void checkMFSConfigurations(int branchId, int samityId, int memberId) {
        // Progress shown here is hidden by whichever of onMFSConfigFound or onMFSConfigNotFound
        // answers.
        mView.showProgress();
        // The samityId passed here is the method argument, not mSamityId.
        CheckMFSCofigInteractorImpl interactor = new CheckMFSCofigInteractorImpl(mExecutor,
                mMainThread, branchId, samityId, memberId, mApiKey, this);
        interactor.execute();
    }

    @Override
    public void resume() {
        getAllMemberSaving();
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
    public void onError(String message) {

    }

    @Override
    public void onMFSConfigFound(ResponseMFSConfig.MFSConfig mfsConfig) {
        mView.hideProgress();
        mView.onMFSConfigurationFound(mfsConfig);
    }

    @Override
    public void onMFSConfigNotFound(String message) {
        // Order matters for the screen: progress goes off, the error is shown, then the view's
        // cash option is selected.
        mView.hideProgress();
        mView.showError(message);
        mView.selectCash();
    }
}
