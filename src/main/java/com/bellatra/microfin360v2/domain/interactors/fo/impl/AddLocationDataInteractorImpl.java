/*
 * Saves a location record, holding latitude and longitude as strings plus check-in and check-out
 * times, and returns the stored copy. run builds the LocationData, inserts it through
 * LocationDataRepository, reads it back by mCheckInTime and posts onLocationDataAdded with that
 * result through mMainThread.
 */
package com.bellatra.microfin360v2.domain.interactors.fo.impl;

import com.bellatra.microfin360v2.domain.executor.Executor;
import com.bellatra.microfin360v2.domain.executor.MainThread;
import com.bellatra.microfin360v2.domain.interactors.base.AbstractInteractor;
import com.bellatra.microfin360v2.domain.interactors.fo.AddLocationDataInteractor;
import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.domain.repository.fo.LocationDataRepository;

public class AddLocationDataInteractorImpl extends AbstractInteractor implements AddLocationDataInteractor {

    private AddLocationDataInteractor.Callback mCallback;
    private LocationDataRepository mLocationDataRepository;
    private int mId;
    private int mFoId;
    private int mBranchId;
    private String mLat;
    private String mLng;
    private String mCheckInTime;
    private String mCheckOutTime;

    public AddLocationDataInteractorImpl(Executor threadExecutor, MainThread mainThread,
                                         Callback callback, LocationDataRepository locationDataRepository,
                                         int id, int foId, int branchId,
                                         String lat,
                                         String lng,
                                         String checkInTime,
                                         String checkOutTime) {
        super(threadExecutor, mainThread);
        // Throws only when both the callback and the repository are null. A single null argument
        // passes this check.
        if (callback == null && locationDataRepository == null) {
            throw new IllegalArgumentException("Arguments can not be null!");
        }
        mCallback = callback;
        mLocationDataRepository = locationDataRepository;

        mId = id;
        mFoId = foId;
        mBranchId = branchId;
        mLat = lat;
        mLng = lng;
        mCheckInTime = checkInTime;
        mCheckOutTime = checkOutTime;
    }

    @Override
    public void run() {

        LocationData locationData;
        // A positive id is passed into the LocationData. Zero or a negative id uses the
        // constructor that takes no id at all.
        if (mId > 0) {
            locationData = new LocationData(mId, mFoId, mBranchId, mLat, mLng, mCheckInTime, mCheckOutTime);
        } else {
            locationData = new LocationData(mFoId, mBranchId, mLat, mLng, mCheckInTime, mCheckOutTime);
        }

        mLocationDataRepository.insert(locationData);
        // The read-back matches on the check-in time string rather than the id, so the caller gets
        // whatever the repository returns for that time. It is final so that the anonymous
        // Runnable can capture it.
        final LocationData data = mLocationDataRepository.getLocationByCheckInTime(mCheckInTime);


        mMainThread.post(new Runnable() {
            @Override
            public void run() {
                mCallback.onLocationDataAdded(data);
            }
        });
    }
}
