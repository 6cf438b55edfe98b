/*
 * Loads the members, loans, loan transactions and bank heads of one samity, turns them into
 * transaction view models for the view, and deletes single transactions. Each action starts a new
 * interactor with the executor and main thread held by the base presenter. Results come back
 * through the two callbacks this class implements. resume() reloads the transactions every time
 * the screen resumes. A delete only notifies the view through onTransactionDeleted.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteModelInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllMemberLoanBySamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteLoanTranInteractorImpl;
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
import com.bellatra.microfin360v2.presentation.presenters.fo.LoanTransactionPresenter;
import com.bellatra.microfin360v2.storage.impl.fo.LoanTransactionRepositoryImpl;

import java.util.List;

public class LoanTransactionPresenterImpl extends AbstractPresenter implements LoanTransactionPresenter, GetAllMemberLoanBySamityInteractor.Callback, DeleteModelInteractor.Callback {


    private LoanTransactionPresenter.View mView;
    private MemberRepository mMemberRepository;
    private LoanRepository mLoanRepository;
    private LoanTransactionRepository mLoanTransactionRepository;
    /**
     * Handed to the loader interactor, which returns bank heads alongside the other three lists.
     */
    private BankHeadRepository mBankHeadRepository;
    /**
     * Fixed at construction and used to scope every load to one samity.
     */
    private int mSamityId;

    public LoanTransactionPresenterImpl(Executor executor,
                                    MainThread mainThread,
                                    LoanTransactionPresenter.View mView,
                                    MemberRepository mMemberRepository,
                                    LoanRepository mLoanRepository,
                                    LoanTransactionRepository mLoanTransactionRepository,
                                    BankHeadRepository mBankHeadRepository,
                                    int mSamityId) {
        super(executor, mainThread);
        this.mView = mView;
        this.mMemberRepository = mMemberRepository;
        this.mLoanRepository = mLoanRepository;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        this.mBankHeadRepository = mBankHeadRepository;
        this.mSamityId = mSamityId;
    }

    @Override
    public void onMemberLoanRetrieved(List<Member> memberList, List<Loan> loanList, List<LoanTransaction> loanTransactionList, List<BankHeads> bankHeadsList) {
        // The converter builds the list for showLoanTransaction from the member, loan and
        // transaction lists.
        mView.showLoanTransaction(LoanTransactionModelConverter.convertToMemberLoanTransactionModel(memberList,loanList,loanTransactionList));
    }

    @Override
    public void getAllLoanTransaction() {
        // A new interactor is created on each call, so every call runs a full load and delivers
        // its own onMemberLoanRetrieved.
        new GetAllMemberLoanBySamityInteractorImpl(mExecutor,mMainThread,this,mMemberRepository,mLoanRepository,mLoanTransactionRepository,mBankHeadRepository,mSamityId).execute();
    }

    @Override
    public void deleteLoanTransaction(int loanTransactionId) {
        // The delete runs against a repository instance created for this call, separate from
        // mLoanTransactionRepository. Success arrives through onModelDeleted.
        new DeleteLoanTranInteractorImpl(mExecutor,mMainThread,loanTransactionId,this,new LoanTransactionRepositoryImpl()).execute();
    }

    @Override
    public void onModelDeleted() {
        // The list is not reloaded here, so the deleted row stays visible until the next load, for
        // example on resume.
        mView.onTransactionDeleted();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
        getAllLoanTransaction();
    }

    @Override
    public void stop() {

    }
}
