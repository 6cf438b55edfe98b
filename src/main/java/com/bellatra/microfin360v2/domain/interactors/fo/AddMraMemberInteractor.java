/*
 * Use case that uploads an MRA member. The callback gets a message and the member id on success, a
 * message on failure, or a list of validation results.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;

import java.util.List;

public interface AddMraMemberInteractor extends Interactor {
    interface Callback {
        void onMemberUpload(String message, int memberId);

        void onMemberUploadFailed(String message);

        void onMemberUploadError(List<MraMemberValidation> validationList);
    }
}
