/*
 * Sets the checkout time on one stored location record and then notifies the caller. The
 * constructor only captures the repository, location id and time. run() reads the location by id,
 * overwrites its checkout time and writes the same object back through insert. It then posts
 * onLocationDataUpdated through mMainThread instead of calling it directly.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.EditCheckoutTimeInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.domain.repository.fo.LocationDataRepository;

public class EditCheckoutTimeInteractorImpl extends AbstractInteractor implements EditCheckoutTimeInteractor {
    private Callback mCallback;
    private LocationDataRepository mLocationDataRepository;
    private int mLocationId;
    private String mCheckoutTime;

    public EditCheckoutTimeInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                          Callback callback,
                                          LocationDataRepository locationDataRepository,
                                          int locationId,
                                          String checkoutTime) {
        super(threadExecutor, mainThread);
        mCallback = callback;
        mLocationDataRepository = locationDataRepository;
        mLocationId = locationId;
        mCheckoutTime = checkoutTime;
    }

    @Override
    public void run() {

        LocationData locationData = mLocationDataRepository.getLocationById(mLocationId);
        // When no location has that id, nothing is written, yet the callback below still fires, so
        // the caller gets the same notification for a missing record as for an updated one.
        if (locationData != null) {
            locationData.setCheckOutTime(mCheckoutTime);
            mLocationDataRepository.insert(locationData);
        }

        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onLocationDataUpdated();
            }
        });
    }
}
