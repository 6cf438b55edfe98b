/*
 * Loads member, loan, loan transaction and bank head data for one samity and shows it on a loan
 * transaction form. getAllLoanTransactionModel, which resume also calls, builds a
 * GetAllMemberLoanBySamityInteractor from the four repositories and the stored samity id, then
 * executes it. Its onMemberLoanRetrieved callback turns the members, loans and transactions into a
 * transaction model through LoanTransactionModelConverter. It then passes that model to
 * View.setView together with the bank heads as retrieved. destroy clears the view, and the other
 * lifecycle and error callbacks do nothing.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMemberLoanBySamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllMemberLoanBySamityInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.BankHeadRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.presentation.converter.fo.LoanTransactionModelConverter;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AbstractAddLoanTransactionPresenter;

import java.util.List;

public class AbstractAddLoanTransactionPresenterImpl extends AbstractPresenter implements AbstractAddLoanTransactionPresenter,
        GetAllMemberLoanBySamityInteractor.Callback {
    private View mView;
    private MemberRepository mMemberRepository;
    private LoanRepository mLoanRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    private BankHeadRepository mBankHeadRepository;
    /**
     * Set once in the constructor and used as the filter for every load.
     */
    private int mSamityId;

    /**
     * Passes the executor and main thread to AbstractPresenter, which later gives them to the
     * interactor as mExecutor and mMainThread.
     */
    public AbstractAddLoanTransactionPresenterImpl(Executor executor, MainThread mainThread, AbstractAddLoanTransactionPresenter.View view, MemberRepository mMemberRepository,
                                                   LoanRepository mLoanRepository, LoanTransactionRepository mLoanTransactionRepository, BankHeadRepository mBankHeadRepository, int mSamityId) {
        super(executor, mainThread);

        this.mView = view;
        this.mMemberRepository = mMemberRepository;
        this.mLoanRepository = mLoanRepository;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        this.mBankHeadRepository = mBankHeadRepository;
        this.mSamityId = mSamityId;
    }

    @Override
    public void onMemberLoanRetrieved(List<Member> members, List<Loan> loans, List<LoanTransaction> loanTransactions, List<BankHeads> bankHeads) {
        // The bank heads skip the converter and reach the view exactly as the interactor returned
        // them.
        mView.setView(LoanTransactionModelConverter.convertToLoanTransactionModel(members, loans, loanTransactions), bankHeads);
    }

    @Override
    public void getAllLoanTransactionModel() {
        // Builds a new interactor on each call, so every resume starts its own fetch.
        GetAllMemberLoanBySamityInteractor getAllMemberLoanBySamityInteractor = new GetAllMemberLoanBySamityInteractorImpl(
                mExecutor, mMainThread, this, mMemberRepository, mLoanRepository, mLoanTransactionRepository, mBankHeadRepository, mSamityId
        );
        getAllMemberLoanBySamityInteractor.execute();
    }

    @Override
    public void resume() {
        getAllLoanTransactionModel();
    }

    @Override
    public void destroy() {
        // Clears the screen reference once the screen is destroyed.
        mView = null;
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void stop() {
    }
}
