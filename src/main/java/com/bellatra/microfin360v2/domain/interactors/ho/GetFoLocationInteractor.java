/*
 * Declares a task contract whose Callback receives a list of FoMovement records, or
 * noLocationFound when no movement data is obtained.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.FoMovement;

import java.util.List;

public interface GetFoLocationInteractor extends Interactor {

    interface Callback {
        void onLocationRetrieved(List<FoMovement> fieldOfficerLocationList);

        void noLocationFound();
    }
}
