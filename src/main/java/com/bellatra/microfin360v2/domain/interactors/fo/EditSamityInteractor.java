/*
 * Declares only a callback that returns an updated Samity; the outer interface has no methods of
 * its own.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.model.fo.Samity;

public interface EditSamityInteractor {
    interface Callback {
        void onCostUpdated(Samity samity);
    }
}
