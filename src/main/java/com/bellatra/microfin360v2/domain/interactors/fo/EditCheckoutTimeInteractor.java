/*
 * Use case that edits a checkout time; its callback signals that location data was updated.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface EditCheckoutTimeInteractor extends Interactor {
    interface Callback {
        void onLocationDataUpdated();
    }
}
