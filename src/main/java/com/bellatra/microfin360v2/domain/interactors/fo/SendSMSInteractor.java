/*
 * Declares an SMS use case whose single callback method reports a boolean tagged flag and a
 * description String.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface SendSMSInteractor extends Interactor {
    interface Callback {
        void onSMSResponse(boolean isSMSTagged, String description);
    }
}
