/*
 * Declares only the submission of an MraMember. The View receives a message and a member id on
 * success, a message on failure, or a list of validation errors.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface MraOtherPresenter extends BasePresenter {
    void addMraMember(MraMember mraMember);
    interface View extends BaseView{
        void onMemberUploaded(String msg, int memberId);
        void onMemberNotUploaded(String msg);
        void onMemberUploadError(List<MraMemberValidation> mraMemberValidationList);
    }
}
