/*
 * Presenter for editing a withdrawal. It loads one withdrawal by id and saves an edited version,
 * with both interactors working on the same WithdrawRepository given at construction. The edit
 * passes the original record and a new one built from the form values, and results go straight to
 * the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.EditWithdrawInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetWithdrawByIdInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.EditWithdrawInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetWithdrawByIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Withdraw;
import com.bellatra.microfin360v2.domain.repository.fo.WithdrawRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditWithdrawPresenter;

public class EditWithdrawPresenterImpl extends AbstractPresenter implements EditWithdrawPresenter, GetWithdrawByIdInteractor.Callback, EditWithdrawInteractor.Callback {
    private EditWithdrawPresenter.View mView;
    /**
     * The same repository instance is given to both the fetch and edit interactors.
     */
    private WithdrawRepository mWithdrawRepository;

    public EditWithdrawPresenterImpl(Executor executor, MainThread mainThread, EditWithdrawPresenter.View mView,
                                     WithdrawRepository withdrawRepository) {
        super(executor, mainThread);
        this.mView = mView;
        this.mWithdrawRepository = withdrawRepository;
    }

    @Override
    public void onWithdrawUpdated(Withdraw withdraw) {
        mView.onWithdrawUpdated(withdraw);
    }

    @Override
    public void onWithdrawRetrieved(Withdraw withdraw) {
        mView.onWithdrawRetrieved(withdraw);
    }

    @Override
    public void noWithdrawFound() {
        mView.showError("No Withdraw found :(");
    }

    @Override
    public void getWithdrawById(int withdrawId) {
        // The result returns through onWithdrawRetrieved or noWithdrawFound.
        GetWithdrawByIdInteractor interactor = new GetWithdrawByIdInteractorImpl(mExecutor, mMainThread,
                withdrawId, this.mWithdrawRepository, this);
        interactor.execute();
    }

    @Override
    public void editWithdraw(Withdraw withdraw, int savingId, int memberId,int memberPrimaryProductId, int savingProductId, int branchId, int samityId, String transactionDate, Double amount, int status) {
        // The Withdraw constructor takes amount before transactionDate, which is the reverse of
        // this method's parameters, so the arguments are reordered here.
        Withdraw withdraw1 = new Withdraw(savingId, memberId,memberPrimaryProductId, savingProductId, branchId, samityId,
                amount, transactionDate, status);
        // Both the original withdraw and the rebuilt withdraw1 go to the interactor, and the saved
        // result returns through onWithdrawUpdated.
        EditWithdrawInteractor interactor = new EditWithdrawInteractorImpl(mExecutor, mMainThread,
                this, this.mWithdrawRepository, withdraw, withdraw1);
        interactor.execute();
    }
}
