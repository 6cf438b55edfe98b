/*
 * Turns a loan-transaction entry from the view into one run of AddLoanTransactionInteractorImpl
 * against the injected repository, and reports the outcome back to the view. The presenter
 * registers itself as the AddDataInteractor callback. A successful save arrives at onDataAdded and
 * a failure at onErrorFound. The view and the repository are set once in the constructor, and
 * every call uses them.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddLoanTransactionInteractorImpl;
import com.bellatra.microfin360v2.domain.repository.fo.LoanTransactionRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddLoanTransactionPresenter;

public class AddLoanTransactionPresenterImpl extends AbstractPresenter
        implements AddLoanTransactionPresenter, AddDataInteractor.Callback {

    /**
     * Receives the result notifications. It is never null-checked, so it must be non-null before
     * any interactor reports back.
     */
    private View mView;
    /**
     * Passed unchanged to each interactor this presenter creates. The presenter never reads or
     * writes the repository itself.
     */
    private LoanTransactionRepository mLoanTransactionRepository;


    public AddLoanTransactionPresenterImpl(Executor mExecutor, MainThread mMainThread, View aView,
                                           LoanTransactionRepository mLoanTransactionRepository) {
        // AbstractPresenter keeps the executor and main thread as mExecutor and mMainThread, which
        // addNewLoanTransaction hands on to the interactor.
        super(mExecutor, mMainThread);

        this.mView = aView;
        this.mLoanTransactionRepository = mLoanTransactionRepository;
    }

    @Override
    public void destroy() {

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
    public void onError(String errorMsg) {

    }


    @Override
    public void addNewLoanTransaction(int loanId,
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
        // Creates a new interactor on every call, so an earlier submission's state is never
        // reused. The arguments are passed through unchanged, in the order the interactor's
        // constructor expects, with this presenter as its callback.
        AddLoanTransactionInteractorImpl lAddLoanTransactionInteractor
                = new AddLoanTransactionInteractorImpl(mExecutor, mMainThread, this, mLoanTransactionRepository,
                loanId, productId, memberId, branchId, samityId, installmentNumber, amount,
                principalAmount,modeOfPayment, bankHeadId,
                checkNo, date, isAutoProcess, status);

        lAddLoanTransactionInteractor.execute();
    }


    @Override
    public void onDataAdded() {
        // Success path: the interactor calls this after the transaction has been added.
        mView.onLoanTransactionAdded();
    }

    @Override
    public void onErrorFound() {
        // Failure path: the view gets a fixed message string rather than details from the
        // interactor.
        mView.showError("transaction found :(");
    }
}
