/*
 * Use case that fetches configuration entries; the callback receives the full list of
 * Configuration objects in one call.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Configuration;

import java.util.List;

public interface GetAllConfigurationInteractor extends Interactor {
    interface Callback {
        void onConfigurationRetrieved(List<Configuration> configurations);
    }
}
