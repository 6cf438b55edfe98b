/*
 * Declares recording a check-in with ids, coordinates and times, and later setting a checkout time
 * by record id. The View receives the added LocationData.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface ProcessFragmentPresenter extends BasePresenter {
    /**
     * Latitude, longitude and both times are Strings rather than numeric or date types. The
     * check-out time can be set here or later through updateCheckoutTime.
     */
    void addNewCheckIn(int id, int foId, int branchId, String latitude, String longitude, String checkInTime, String checkOutTime);

    /**
     * Sets the checkout time on an existing record identified by locationDataId.
     */
    void updateCheckoutTime(int locationDataId, String checkoutTime);

    interface View extends BaseView {
        void onLocationDataAdded(LocationData locationData);
    }
}
