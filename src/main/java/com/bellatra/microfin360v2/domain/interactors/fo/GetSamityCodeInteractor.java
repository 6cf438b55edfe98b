/*
 * Declares a use case whose callback receives the ResponseSamityCode from the network layer as is,
 * or a no-data signal without any message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.network.response.fo.ResponseSamityCode;

public interface GetSamityCodeInteractor extends Interactor {

    interface Callback{
        void samityCodeRetrieved(ResponseSamityCode samityCode);
        void noDataFound();
    }
}
