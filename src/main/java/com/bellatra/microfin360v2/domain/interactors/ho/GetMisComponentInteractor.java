/*
 * Declares a task contract whose Callback receives a list of MisComponentWiseInfo records, or
 * noMisComponentFound when none are available.
 */
package com.bellatra.microfin360v2.domain.interactors.ho;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.ho.MisComponentWiseInfo;

import java.util.List;

public interface GetMisComponentInteractor extends Interactor {

    interface Callback
    {
        void onMisComponentRetrieved(List<MisComponentWiseInfo> misComponentWiseInfo);
        void noMisComponentFound();
    }
}
