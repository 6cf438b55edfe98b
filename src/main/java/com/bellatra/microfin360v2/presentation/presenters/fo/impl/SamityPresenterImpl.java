/*
 * Lists samities in descending id order and deletes one by id. resume triggers a fetch of all
 * samities, and the result is sorted and shown. deleteSamity runs a delete interactor with the
 * stored auth token, and its outcome arrives through onSamityDeleted, onFailed or onErrorFound.
 * Each of these hides progress on the view, which this class never shows itself.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.DeleteSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.DeleteSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetAllSamityInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.Samity;
import com.bellatra.microfin360v2.domain.repository.fo.SamityRepository;
import com.bellatra.microfin360v2.network.response.BaseResponse;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.SamityPresenter;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SamityPresenterImpl extends AbstractPresenter implements SamityPresenter,
        GetAllSamityInteractor.Callback,
        DeleteSamityInteractor.Callback {
    private SamityPresenter.View mView;
    private SamityRepository mSamityRepository;
    private String mAuthToken;

    public SamityPresenterImpl(Executor executor, MainThread mainThread, View view, SamityRepository repository, String authToken) {
        super(executor, mainThread);
        mView = view;
        mSamityRepository = repository;
        mAuthToken = authToken;
    }

    @Override
    public void getAllNewSamity() {
        new GetAllSamityInteractorImpl(mExecutor,
                mMainThread,
                mSamityRepository,
                this,
                GetAllSamityInteractorImpl.ALL_SAMITY,
                "")
                .execute();
    }

    @Override
    public void deleteSamity(int samityId) {
        // The repository and token from the constructor go to the interactor along with the id;
        // the list is not fetched again here after a delete.
        new DeleteSamityInteractorImpl(mExecutor, mMainThread, samityId, this, mSamityRepository, mAuthToken)
                .execute();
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
    public void resume() {
        getAllNewSamity();
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onSamitiesRetrieved(List<Samity> samities, String samityDay) {
        // Sorts the list handed over by the interactor in place, largest id first: ids 3, 7, 5
        // come out as 7, 5, 3.
        Collections.sort(samities, new Comparator<Samity>()
        {
            @Override
            public int compare(Samity arg0, Samity arg1)
            {
                return arg0.getId() < arg1.getId() ? 1 : -1;
            }
        });
        mView.showSamities(samities);
    }

    @Override
    public void onSamityDeleted() {
        mView.onSamityDeleted();
        mView.hideProgress();
    }

    @Override
    public void onFailed() {
        // A fixed message is shown because this callback carries no detail.
        mView.showError("Something wrong :(");
        mView.hideProgress();
    }

    @Override
    public void onErrorFound(BaseResponse baseResponse) {
        // Unlike onFailed, the text comes from the response's own message.
        mView.hideProgress();
        mView.showError(baseResponse.getMessage());
    }
}
