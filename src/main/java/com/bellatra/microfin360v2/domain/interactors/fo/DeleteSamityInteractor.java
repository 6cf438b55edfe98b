/*
 * Use case that deletes a Samity; the callback reports success, a bare failure, or an error
 * carrying the whole BaseResponse.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.network.response.BaseResponse;

public interface DeleteSamityInteractor extends Interactor {
    interface Callback {
        void onSamityDeleted();

        void onFailed();

        void onErrorFound(BaseResponse response);
    }
}
