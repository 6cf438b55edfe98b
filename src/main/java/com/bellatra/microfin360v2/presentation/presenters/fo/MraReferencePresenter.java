/*
 * Declares the submission of an MraMember with the same three upload outcomes as the other Mra
 * forms. It adds a View callback that removes a reference row by its position.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface MraReferencePresenter extends BasePresenter {
    void addMraMember(MraMember mraMember);

    interface View extends BaseView{
        void onMemberUploaded(String msg, int memberId);
        void onMemberNotUploaded(String msg);
        void onMemberUploadError(List<MraMemberValidation> mraMemberValidationList);
        /**
         * Takes the row position. The presenter declares no matching delete method.
         */
        void onReferenceDelete(int position);

    }
}
