package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;

public interface UploadMemberPhotos extends Interactor {
    /**
     * Photo and signature uploads each report their file and id separately, and one failure method
     * covers both.
     */
    interface Callback{
        void onUploadPhoto(String photoFile, int id);
        void onUploadSignature(String signatureFile, int id);
        void onMemberUploadFailed(String errorMessage);
    }
}
