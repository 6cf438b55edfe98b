/*
 * Turns a form's samity fields into a create request: addNewSamity builds a CreateSamityInteractor
 * from every field plus the stored auth token and runs it on the shared executor, with this
 * presenter as the interactor's callback. Results come back through onSamityCreated, onErrorFound
 * and showMessage. Each of these forwards to the view, and server validation errors are first
 * converted to domain upload errors.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.CreateSamityInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.CreateSamityInteractorImpl;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.AddSamityPresenter;
import com.bellatra.microfin360v2.storage.converters.fo.UploadErrorModelConverter;

import java.util.List;

/**
 * Acts as both presenter and interactor callback. It holds only the view and token given at
 * construction, so one instance can start any number of create requests.
 */
public class AddSamityPresenterImpl extends AbstractPresenter
        implements AddSamityPresenter, CreateSamityInteractor.Callback {

    private AddSamityPresenter.View mView;
    private String mAuthToken;

    public AddSamityPresenterImpl(Executor executor,
                                  MainThread mainThread,
                                  AddSamityPresenter.View view,
                                  String authToken) {
        super(executor, mainThread);
        mView = view;
        // The API key given here is kept as the auth token, and every interactor this presenter
        // creates receives it.
        mAuthToken = authToken;
    }

    @Override
    public void addNewSamity(String name,
                             String actualCode,
                             String code,
                             int foId,
                             int branchId,
                             int productId,
                             int workingAreaId,
                             int registrationNo,
                             int idSequenceNo,
                             String samityDay,
                             String samityTime,
                             String samityType,
                             String openingDate,
                             int maxMember,
                             int isSamityDayObsolete,
                             double latitude,
                             double longitude,
                             String isGroupOrIndividual) {

        // A new interactor is built for each call and this presenter keeps no reference to it, so
        // separate submissions are independent and all their callbacks reach the same view. The
        // argument order must match the interactor constructor, because the many adjacent int and
        // String parameters would still compile if two were swapped.
        CreateSamityInteractor createSamityInteractor = new CreateSamityInteractorImpl(
                mExecutor,
                mMainThread,
                this,
                mAuthToken,
                name,
                actualCode,
                code,
                foId,
                branchId,
                productId,
                workingAreaId,
                registrationNo,
                idSequenceNo,
                samityDay,
                samityTime,
                samityType,
                openingDate,
                maxMember,
                isSamityDayObsolete,
                latitude,
                longitude,
                isGroupOrIndividual);
        createSamityInteractor.execute();
    }

    @Override
    public void onSamityCreated() {
        mView.onSamityAdded();
    }

    @Override
    public void onErrorFound(List<RESTUploadError> mRestError) {
        // The REST error list is mapped to the domain model before the view sees it, so the view
        // never depends on network types.
        mView.onValidationError(UploadErrorModelConverter
                .convertListRestToDomainModel(mRestError));
    }

    @Override
    public void showMessage(String message) {
        // Every interactor message goes to the view's error display, whatever its content.
        mView.showError(message);
    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void resume() {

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
