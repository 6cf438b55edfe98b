/*
 * Use case whose callback has only a no-argument onCostAdded notification.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface AddSamityInteractor extends Interactor {
    interface Callback {
        void onCostAdded();
    }
}
