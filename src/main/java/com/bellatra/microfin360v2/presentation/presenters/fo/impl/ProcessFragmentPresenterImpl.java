/*
 * Records field officer check-ins and checkout times through a location data repository.
 * addNewCheckIn saves a new record, and the saved LocationData comes back through
 * onLocationDataAdded to the view. updateCheckoutTime edits an existing record by id, and its
 * completion callback makes no view call. Both interactors receive the executor and main thread
 * given to the constructor.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.fo.AddLocationDataInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.EditCheckoutTimeInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.AddLocationDataInteractorImpl;
import com.bellatra.microfin360v2.domain.interactors.fo.impl.EditCheckoutTimeInteractorImpl;
import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.domain.repository.fo.LocationDataRepository;
import com.bellatra.microfin360v2.presentation.presenters.AbstractPresenter;
import com.bellatra.microfin360v2.presentation.presenters.fo.ProcessFragmentPresenter;

public class ProcessFragmentPresenterImpl extends AbstractPresenter implements ProcessFragmentPresenter, AddLocationDataInteractor.Callback,
        EditCheckoutTimeInteractor.Callback {

    private View mView;

    private LocationDataRepository mLocationDataRepository;

    public ProcessFragmentPresenterImpl(Executor executor, MainThread mainThread, View view,
                                        LocationDataRepository locationDataRepository) {
        super(executor, mainThread);
        this.mView = view;
        this.mLocationDataRepository = locationDataRepository;
    }

    /**
     * All check-in values are passed on unchanged. latitude, longitude, checkInTime and checkOutTime arrive as
     * strings, so any parsing is left to the interactor.
     */
    @Override
    public void addNewCheckIn(int id, int foId, int branchId, String
            latitude, String longitude, String checkInTime, String checkOutTime) {
        (new AddLocationDataInteractorImpl(mExecutor, mMainThread, this, mLocationDataRepository, id, foId, branchId
                , latitude, longitude, checkInTime, checkOutTime)).execute();
    }

    /**
     * Only the record id and its new checkout time are passed on; the other check-in values are
     * not sent again.
     */
    @Override
    public void updateCheckoutTime(int locationDataId, String checkoutTime) {
        (new EditCheckoutTimeInteractorImpl(mExecutor, mMainThread, this, mLocationDataRepository, locationDataId, checkoutTime)).execute();
    }

    @Override
    public void onLocationDataUpdated() {

    }

    /**
     * The record, as returned by the interactor after saving, goes to the view, which can keep its
     * id for a later updateCheckoutTime.
     */
    @Override
    public void onLocationDataAdded(LocationData newLocationData) {
        mView.onLocationDataAdded(newLocationData);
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
    public void onError(String error) {

    }
}
