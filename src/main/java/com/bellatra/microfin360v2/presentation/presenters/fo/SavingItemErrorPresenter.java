/*
 * Defines the contract for listing upload errors: the presenter loads all errors and View shows
 * them.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;

import java.util.List;

public interface SavingItemErrorPresenter extends BasePresenter {

    void getAllError();

    /**
     * This View does not extend BaseView.
     */
    interface View {
        void showError(List<UploadError> uploadErrors);
    }
}
