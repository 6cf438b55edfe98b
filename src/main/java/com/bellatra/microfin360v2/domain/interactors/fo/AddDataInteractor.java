/*
 * Use case that adds data; its callback reports success or an error, with no details.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface AddDataInteractor extends Interactor {
    interface Callback {
        void onDataAdded();

        void onErrorFound();
    }
}
