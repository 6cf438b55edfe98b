/*
 * Use case that creates a Samity; its callback keeps apart success, a bare failure, a plain
 * message and a list of upload errors.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.network.model.fo.RESTUploadError;

import java.util.List;

public interface CreateSamityInteractor extends Interactor {
    interface Callback {
        void onSamityCreated();

        void onFailed();

        void showMessage(String message);

        void onErrorFound(List<RESTUploadError> error);
    }
}
