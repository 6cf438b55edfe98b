package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface UploadMemberPhotos extends Interactor {
    /**
     * Photo and signature uploads each report their message and id separately, and one failure
     * method covers both.
     */
    interface Callback{
        void onUploadPhoto(String message, int id);
        void onUploadSignature(String message, int id);
        void onMemberUploadFailed(String errorMessage);
    }
}
