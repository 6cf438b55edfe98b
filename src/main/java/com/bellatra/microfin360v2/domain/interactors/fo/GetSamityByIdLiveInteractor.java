/*
 * Declares a use case whose callback returns the network-layer RESTNewSamity object directly, or
 * reports that no samity was found.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.network.model.fo.RESTNewSamity;

public interface GetSamityByIdLiveInteractor extends Interactor {

    interface Callback{
        void onSamityRetrieved(RESTNewSamity samity);
        void noSamityFound();
    }
}
