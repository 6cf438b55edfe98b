/*
 * Drives a screen that shows movement records for a chosen branch and FO id over a date range.
 * Resuming loads the branch list through an interactor that uses the stored auth token.
 * getFoMovement then runs a location interactor with the branch id, the FO id and the two date
 * strings, and the results come back to onLocationRetrieved or noLocationFound. Progress is shown
 * and hidden only around the branch fetch.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAllBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetFoLocationInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.impl.GetLocationInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetAllBranchInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.FoMovement;
import com.bellatra.microfin360v2.domain.repository.ho.BranchRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.FoMovementPresenter;

import java.util.List;

public class FoMovementPresenterImpl extends AbstractPresenter implements FoMovementPresenter,
        GetAllBranchInteractor.Callback, GetFoLocationInteractor.Callback {

    private final FoMovementPresenter.View mView;
    private final BranchRepository mBranchRepository;
    private String mAuthToken;

    public FoMovementPresenterImpl(Executor executor, MainThread mainThread,
                                     View view  , String authtoken, BranchRepository branchRepository) {
        super(executor, mainThread);

        mView = view;
        mBranchRepository = branchRepository;
        mAuthToken = authtoken;
    }

    @Override
    public void resume() {
        // Each resume fetches the branches again, so the list is refreshed whenever the screen
        // returns.
        getBranchList();
    }

    //get all branch
    @Override
    public void getBranchList() {

        mView.showProgress();
        // The answer arrives at onBranchRetrieved, which clears the progress shown just above.
        GetAllBranchInteractor getAllBranchInteractor = new GetAllBranchInteractorImpl(mExecutor, mMainThread,
                this,mAuthToken);
        getAllBranchInteractor.execute();
    }

    @Override
    public void getFoMovement(int branchId, int foId, final String dateFrom, String dateTo) {

        // No progress is shown for this request. The dates are forwarded as strings without
        // parsing here, so their format must suit the interactor.
        GetLocationInteractorImpl getLocationInteractor = new GetLocationInteractorImpl(mExecutor, mMainThread,
                this,mAuthToken,branchId,foId,dateFrom,dateTo);
        getLocationInteractor.execute();
    }

    @Override
    public void pause() {

    }

    @Override
    public void noBranchFound() {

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
    public void onBranchRetrieved(List<Branch> branchList) {
        // Clears the progress started in getBranchList before passing the list on.
        mView.hideProgress();
        mView.showBranchList(branchList);
    }

    @Override
    public void onLocationRetrieved(List<FoMovement> foMovementList) {
        // The list is passed straight through; no progress call is made because none was shown for
        // this request.
        mView.showFoLocation(foMovementList);
    }

    @Override
    public void noLocationFound() {
        // Delegates the empty case to the view, which decides how to present it.
        mView.noLocationFound();
    }
}
