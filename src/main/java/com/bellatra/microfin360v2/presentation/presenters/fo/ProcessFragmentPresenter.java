package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.LocationData;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface ProcessFragmentPresenter extends BasePresenter {
    /**
     * latitude and longitude are Strings here, unlike the doubles in EditSamityPresenter.
     */
    void addNewCheckIn(int fieldOfficeId, int samityId, int locActId, String checkInTime, String latitude, String longitude, String type);

    /**
     * Sets the checkout time on an existing record identified by locDataId.
     */
    void updateCheckoutTime(int locDataId, String time);

    interface View extends BaseView {
        void onLocationDataAdded(LocationData locationData);
    }
}
