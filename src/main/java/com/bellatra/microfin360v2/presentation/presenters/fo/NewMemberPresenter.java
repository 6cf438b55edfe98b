/*
 * Declares the screen for new members: load all of them, delete one by id, and fetch the sync
 * errors for one member. The View receives both AllNewMember rows and MraMember records, reports
 * edit, delete and sync-error clicks by member id, and shows the errors as UploadError items.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.model.fo.AllNewMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface NewMemberPresenter extends BasePresenter {
    void getAllNewMember();
    void deleteMember(int memberId);
    void getSyncError(int memberId);

    interface View extends BaseView{
        void showNewMembers(List<AllNewMember> newMemberList);
        void setMraMember(List<MraMember> mraMemberList);
        void onClickEditMember(int memberId, int position);
        void onClickDeleteMember(int memberId);
        /**
         * Takes no argument, so this call does not identify the deleted member.
         */
        void onMemberDeleted();
        void onClickSyncError(int memberId);
        void showSyncError(List<UploadError> uploadErrorList);
    }
}
