/*
 * Loads the choices for a filter dialog in two steps: getAllBranch fetches the list of branches,
 * and getFoByBranch fetches the employees of one branch by its id. Each request shows progress,
 * builds a fresh interactor with the stored auth token and this presenter as callback, and runs
 * it. The matching callback hides progress and hands the list, or the empty result, to the view.
 * The branch repository is stored as a field, but both requests go through the interactors
 * constructed here.
 */
package com.bellatra.microfin360v2.presentation.presenters.ho.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.ho.GetAllBranchInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.GetEmployeeInteractor;
import com.bellatra.microfin360v2.domain.interactors.ho.impl.GetEmployeeInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.ho.implement.GetAllBranchInteractorImpl;
import com.bellatra.microfin360v2.domain.model.ho.Branch;
import com.bellatra.microfin360v2.domain.model.ho.Employee;
import com.bellatra.microfin360v2.domain.repository.ho.BranchRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.ho.DialogFilterPresenter;

import java.util.List;

public class DialogFilterPresenterImpl extends AbstractPresenter implements DialogFilterPresenter,
        GetAllBranchInteractor.Callback, GetEmployeeInteractor.Callback{

    private DialogFilterPresenter.View mView;

    private BranchRepository mBranchRepository;
    /**
     * The same token is sent with both the branch and the employee request.
     */
    private String mAuthToken;

    public DialogFilterPresenterImpl(Executor executor, MainThread mainThread,
                                     View view , String authtoken, BranchRepository branchRepository) {
        super(executor, mainThread);

        mView = view;
        mBranchRepository = branchRepository;
        mAuthToken = authtoken;

    }

    //get all branch
    @Override
    public void getAllBranch() {

        mView.showProgress();
        // The result comes back through onBranchRetrieved or noBranchFound.
        GetAllBranchInteractor getAllBranchInteractor = new GetAllBranchInteractorImpl(mExecutor, mMainThread,
                this,mAuthToken);
        getAllBranchInteractor.execute();
    }

    @Override
    public void getFoByBranch(int branchId) {

        mView.showProgress();
        // branchId is passed through unchanged. If both requests are in flight at once, whichever
        // callback arrives first hides the progress indicator, since each one calls hideProgress.
        GetEmployeeInteractorImpl getEmployeeInteractor = new GetEmployeeInteractorImpl(mExecutor, mMainThread,
                this,mAuthToken,branchId);
        getEmployeeInteractor.execute();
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
    public void destroy() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onBranchRetrieved(List<Branch> branchList) {
        mView.hideProgress();
        mView.showBranchList(branchList);
    }

    @Override
    public void noBranchFound() {

        // Only progress is cleared here; unlike noEmployeeFound, no empty-state call is made on
        // the view.
        mView.hideProgress();
    }

    @Override
    public void onEmployeeRetrieved(List<Employee> employeeList) {
        mView.hideProgress();
        mView.showEmployeeList(employeeList);
    }

    @Override
    public void noEmployeeFound() {
        mView.hideProgress();
        // Progress is hidden before the view is told the branch has no employees.
        mView.noEmpoyeeFound();
    }
}
