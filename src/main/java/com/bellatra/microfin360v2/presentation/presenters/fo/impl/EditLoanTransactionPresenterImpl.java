/*
 * Loads one loan transaction with its related member, loan and bank heads, and saves edits to it,
 * using two interactors that call back into this presenter. The lookup interactor gets the
 * transaction, member, loan and bank-head repositories and returns all four objects in one
 * callback, which is forwarded to the view unchanged. An edit sends the old transaction and every
 * raw field, including payment mode, bank head id and check number, to an interactor that holds
 * only the transaction repository. The updated transaction comes back through
 * onTransactionUpdated. Failures reach the view as fixed error messages, one for a missing
 * transaction and one for the separate error callback.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.EditLoanTransactionInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetLoanTransactionByIdInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.EditLoanTransactionInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetLoanTransactionByIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.BankHeads;
import com.bellatra.microfin360v2.domain.model.fo.Loan;
import com.bellatra.microfin360v2.domain.model.fo.LoanTransaction;
import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.repository.fo.BankHeadRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanRepository;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditLoanTransactionPresenter;

public class EditLoanTransactionPresenterImpl extends AbstractPresenter
        implements EditLoanTransactionPresenter, GetLoanTransactionByIdInteractor.Callback, EditLoanTransactionInteractor.Callback {

    private EditLoanTransactionPresenter.View mView;
    /**
     * mLoanTransactionRepository is the only repository shared by both interactors. The member,
     * loan and bank-head repositories serve only the lookup.
     */
    private LoanTransactionRepository mLoanTransactionRepository;
    private MemberRepository mMemberRepository;
    private LoanRepository mLoanRepository;
    private BankHeadRepository mBankHeadRepository;

    public EditLoanTransactionPresenterImpl(Executor mExecutor,
                                            MainThread mMainThread,
                                            EditLoanTransactionPresenter.View mView,
                                            LoanTransactionRepository mLoanTransactionRepository,
                                            MemberRepository mMemberRepository,
                                            LoanRepository mLoanRepository,
                                            BankHeadRepository mBankHeadRepository) {
        super(mExecutor, mMainThread);
        this.mView = mView;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
        this.mMemberRepository = mMemberRepository;
        this.mLoanRepository = mLoanRepository;
        this.mBankHeadRepository = mBankHeadRepository;
    }

    @Override
    public void onTransactionUpdated(LoanTransaction transaction) {
        mView.onLoanTransactionUpdated(transaction);
    }

    @Override
    public void onErrorFound() {
        // A fixed text is shown through the same showError channel used for a missing transaction,
        // so the view cannot tell the two cases apart by the call itself.
        mView.showError("Transaction found :(");
    }

    @Override
    public void onTransactionRetrieved(Member member, Loan loan, LoanTransaction transaction, BankHeads bankHeads) {
        // The member, loan, transaction and bank heads go to the view in one call, letting it fill
        // its form in a single step.
        mView.onLoanTransactionRetrieved(member, loan, transaction, bankHeads);
    }

    @Override
    public void noTransactionFound() {
        mView.showError("No transaction found :(");
    }

    /**
     * The lookup interactor takes the id before the callback, while the edit interactor below
     * takes the callback first, so keep each constructor's own argument order when changing either
     * call.
     */
    @Override
    public void getLoanTransactionById(int id) {
        (new GetLoanTransactionByIdInteractorImpl(
                mExecutor,
                mMainThread,
                id,
                this,
                mLoanTransactionRepository,
                mMemberRepository,
                mLoanRepository,
                mBankHeadRepository)).execute();
    }

    /**
     * No LoanTransaction is built here. The old transaction and all sixteen values are handed over
     * in the interactor's own parameter order, where amount comes before principalAmount and date
     * comes after checkNo. The result arrives at onTransactionUpdated.
     */
    @Override
    public void editLoanTransaction(LoanTransaction oldTransaction,
                                    int loanId,
                                    int productId,
                                    int memberId,
                                    int branchId,
                                    int samityId,
                                    int installmentNumber,
                                    double amount,
                                    double principalAmount,
                                    String modeOfPayment,
                                    int bankHeadId,
                                    String checkNo,
                                    String date,
                                    int isAutoProcess,
                                    int status) {
        (new EditLoanTransactionInteractorImpl(mExecutor,
                mMainThread,
                this,
                mLoanTransactionRepository,
                oldTransaction,
                loanId,
                productId,
                memberId,
                branchId,
                samityId,
                installmentNumber,
                amount,
                principalAmount,
                modeOfPayment,
                bankHeadId,
                checkNo,
                date,
                isAutoProcess,
                status)).execute();
    }
}
