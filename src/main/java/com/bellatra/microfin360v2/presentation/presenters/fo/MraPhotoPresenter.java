/*
 * Declares one upload call that takes two type Strings, a member id and an image path. The View
 * has separate no-argument callbacks for the photo, the signature and a failure.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface MraPhotoPresenter extends BasePresenter {
    void uploadImage(String type, String photoType, int memberId, String imagePath);

    interface View extends BaseView {
        void onPhotoUploaded();
        void onSignatureUploaded();
        void onUploadFailed();
    }
}
