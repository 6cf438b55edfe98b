/*
 * Returns the stored UploadError records to its Callback as a single list, with no failure method.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;

import java.util.List;

public interface GetAllErrorInteractor extends Interactor {
    interface Callback{
        void onErrorRetrieved(List<UploadError> errorList);
    }
}
