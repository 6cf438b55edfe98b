/*
 * Declares a task contract whose Callback receives a list of MisComponentDaily records, or
 * noMisComponentFound; its method names match GetMisComponentInteractor's.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentDaily;

import java.util.List;

public interface GetMisComponentWiseInteractor extends Interactor {

    interface Callback {
        void onMisComponentRetrieved(List<MisComponentDaily> misComponentDailies);

        void noMisComponentFound();
    }
}
