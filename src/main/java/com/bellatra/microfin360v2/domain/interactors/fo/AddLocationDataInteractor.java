/*
 * Use case that adds location data and passes the added LocationData back to its callback.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.LocationData;

public interface AddLocationDataInteractor extends Interactor {
    interface Callback {
        void onLocationDataAdded(LocationData locationData);
    }
}
