/*
 * Lists and deletes the deposits of one samity, handing each request to a newly built interactor
 * with this presenter as its callback and passing results on to the view. Loading starts from
 * resume. When deposits arrive, the member list for the same samity id is read from the member
 * repository, and AllDepositConverter joins it with the deposits to make the rows the view shows.
 * A delete sends the deposit id to its own interactor and reports the removed deposit to the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteDepositInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllDepositInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteDepositInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllDepositInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Deposit;
import com.bellatra.microfin360v2.domain.repository.fo.DepositRepository;
import com.bellatra.microfin360v2.domain.repository.fo.MemberRepository;
import com.bellatra.microfin360v2.presentation.converter.fo.AllDepositConverter;
import com.bellatra.microfin360v2.presentation.model.fo.AllDeposit;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.DepositPresenter;

import java.util.List;

public class DepositPresenterImpl extends AbstractPresenter
        implements DepositPresenter, GetAllDepositInteractor.Callback, DeleteDepositInteractor.Callback {

    private DepositPresenter.View mView;
    private DepositRepository mDepositRepository;
    private MemberRepository mMemberRepository;
    /**
     * Fixed at construction, this id scopes both the deposit query and the member lookup, so
     * deposits and members always come from the same samity.
     */
    private int mSamityId;

    public DepositPresenterImpl(Executor executor,
                                MainThread mainThread,
                                DepositPresenter.View mView,
                                DepositRepository mDepositRepository,
                                MemberRepository mMemberRepository,
                                int mSamityId) {
        super(executor, mainThread);
        this.mView = mView;
        this.mDepositRepository = mDepositRepository;
        this.mMemberRepository = mMemberRepository;
        this.mSamityId = mSamityId;
    }

    @Override
    public void onDepositsRetrieved(List<Deposit> deposits) {
        // The members are fetched again on every delivery rather than cached, so the rows are
        // built from the member data current at that moment.
        List<AllDeposit> allDeposits = AllDepositConverter.convertDepositToMemberDeposit(deposits, mMemberRepository.getMemberListBySamityId(mSamityId));
        mView.showDeposits(allDeposits);
    }

    @Override
    public void onError(String errorMessage) {

    }

    /**
     * Each call builds a fresh interactor that gets this presenter as its callback, so its result
     * comes back through onDepositsRetrieved.
     */
    @Override
    public void getAllDeposit() {
        (new GetAllDepositInteractorImpl(mExecutor, mMainThread, mDepositRepository, this, mSamityId)).execute();
    }

    /**
     * The callback for this interactor is onDepositDeleted.
     */
    @Override
    public void deleteDeposit(int id) {
        (new DeleteDepositInteractorImpl(mExecutor, mMainThread, id, this, mDepositRepository)).execute();
    }

    @Override
    public void onDepositDeleted(Deposit d) {
        // Only the view is notified; the deposit list is not reloaded here.
        mView.onDepositDeleted(d);
    }

    @Override
    public void resume() {
        // The list is fetched again every time the screen resumes.
        getAllDeposit();
    }

    /**
     * Nothing is cancelled or released on pause, stop or destroy.
     */
    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

}
