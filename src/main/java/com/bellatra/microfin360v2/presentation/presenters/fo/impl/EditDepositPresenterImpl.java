/*
 * Loads one deposit by id and saves an edited version of it, each through an interactor that
 * reports back to the callback methods this class implements. Those callbacks pass the outcome to
 * the view, and a missing deposit becomes an error message. For an edit, a new Deposit is built
 * from the form values and handed to the interactor together with the previously loaded deposit,
 * which the caller supplies as oldDeposit.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.EditDepositInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetDepositByIdInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.EditDepositInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetDepositByIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.EditDepositPresenter;

public class EditDepositPresenterImpl extends AbstractPresenter
        implements EditDepositPresenter, GetDepositByIdInteractor.Callback, EditDepositInteractor.Callback {

    private EditDepositPresenter.View mView;
    private DepositRepository mDepositRepository;


    public EditDepositPresenterImpl(Executor mExecutor,
                                    MainThread mMainThread,
                                    EditDepositPresenter.View mView,
                                    DepositRepository mDepositRepository) {
        super(mExecutor, mMainThread);
        this.mView = mView;
        this.mDepositRepository = mDepositRepository;
    }

    @Override
    public void onDepositUpdated(Deposit d) {
        mView.onDepositUpdated(d);
    }

    @Override
    public void onDepositRetrieved(Deposit deposit) {
        mView.onDepositRetrieved(deposit);
    }

    @Override
    public void noDepositFound() {
        // A fixed error text is shown in place of a deposit when the lookup finds nothing.
        mView.showError("No Deposit found :(");
    }

    /**
     * Each call builds a new interactor, and the outcome arrives at onDepositRetrieved or
     * noDepositFound.
     */
    @Override
    public void getDepositById(int id) {
        (new GetDepositByIdInteractorImpl(mExecutor, mMainThread, id, mDepositRepository, this)).execute();
    }

    /**
     * The caller passes the deposit it loaded earlier as oldDeposit, together with the edited
     * field values.
     */
    @Override
    public void editDeposit(Deposit oldDeposit,
                            int savingId,
                            int memberId,
                            int memberPrimaryProductId,
                            int savingProductId,
                            int branchId,
                            int samityId,
                            String transactionDate,
                            Double amount,
                            int isAutoProcess,
                            int status) {

        // The constructor takes amount before transactionDate, which is the reverse of this
        // method's parameter order, so keep the positions when adding fields. No id argument is
        // passed here; the previous deposit goes to the interactor alongside the new one.
        Deposit deposit = new Deposit(
                savingId,
                memberId,
                memberPrimaryProductId,
                savingProductId,
                branchId,
                samityId,
                amount,
                transactionDate,
                isAutoProcess,
                status);

        (new EditDepositInteractorImpl(mExecutor, mMainThread, this, mDepositRepository, oldDeposit, deposit)).execute();
    }
}
