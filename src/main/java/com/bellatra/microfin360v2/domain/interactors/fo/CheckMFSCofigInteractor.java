/*
 * Use case that looks up MFS configuration; the callback receives the config it found or a
 * not-found message.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.network.response.fo.ResponseMFSConfig;

public interface CheckMFSCofigInteractor extends Interactor {
    interface Callback {
        void onMFSConfigFound(ResponseMFSConfig.MFSConfig mfsConfig);

        void onMFSConfigNotFound(String message);
    }
}
