package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;

import java.util.List;

/**
 * Does not extend Interactor, so it declares no execute method.
 */
public interface AddMraMemberInteractor {
    interface Callback {
        void onMemberUpload(String serialNos, int rowsAffected);

        void onMemberUploadFailed(String message);

        void onMemberUploadError(List<MraMemberValidation> validationList);
    }
}
