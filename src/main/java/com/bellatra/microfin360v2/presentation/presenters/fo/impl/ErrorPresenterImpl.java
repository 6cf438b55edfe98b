/*
 * Presenter that shows the upload errors recorded for one domain record. The domain name and id
 * are fixed at construction. Each call to getAllError, including the one made on every resume,
 * runs a lookup filtered by them and hands the resulting list to the view.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.GetAllErrorInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.GetDomainErrorByIdInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.domain.repository.fo.UploadErrorRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.ErrorPresenter;

import java.util.List;

public class ErrorPresenterImpl extends AbstractPresenter implements ErrorPresenter, GetAllErrorInteractor.Callback {
    private ErrorPresenter.View mView;
    private UploadErrorRepository mUploadErrorRepository;
    /**
     * The domain name and id together pick which record's errors are loaded, and neither changes
     * after construction.
     */
    private String mDomain;
    private int mDomainId;

    public ErrorPresenterImpl(Executor executor, MainThread mainThread, ErrorPresenter.View mView,
                              UploadErrorRepository uploadErrorRepository, String domain, int domainId) {
        super(executor, mainThread);
        this.mView = mView;
        this.mUploadErrorRepository = uploadErrorRepository;
        this.mDomain = domain;
        this.mDomainId = domainId;
    }

    @Override
    public void getAllError() {
        // Each call builds a new interactor, so repeated resumes run separate lookups whose
        // results each reach onErrorRetrieved.
        GetDomainErrorByIdInteractorImpl interactor = new GetDomainErrorByIdInteractorImpl(mExecutor, mMainThread, this,
                mUploadErrorRepository, mDomain, mDomainId);
        interactor.execute();
    }

    @Override
    public void onErrorRetrieved(List<UploadError> errorList) {
        // The list is passed on unchanged, and no null or empty check is made here.
        mView.showUploadError(errorList);
    }

    @Override
    public void resume() {
        // Reloading on every resume means errors recorded while the screen was hidden appear when
        // it returns.
        getAllError();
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

    @Override
    public void destroy() {

    }
}
