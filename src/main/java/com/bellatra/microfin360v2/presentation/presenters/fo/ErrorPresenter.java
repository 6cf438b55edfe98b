/*
 * Declares a request for all upload errors and a View that receives them as a list. This View does
 * not extend BaseView.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;

import java.util.List;

public interface ErrorPresenter extends BasePresenter {

    void getAllError();

    interface View {
        void showUploadError(List<UploadError> uploadErrorList);
    }
}
