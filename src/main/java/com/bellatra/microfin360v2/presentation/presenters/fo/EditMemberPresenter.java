/*
 * Contract for editing a member in two calls: getMemberById loads the member for the form, then
 * editMember sends that member together with the new form values. The View hears back through
 * onMemberRetrieved and onMemberUpdated.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

/**
 * Unlike AddMemberPresenter, this interface does not extend BasePresenter.
 */
public interface EditMemberPresenter {

    void getMemberById(int id);

    /**
     * Same argument order as AddMemberPresenter.addNewMember, after the member being edited.
     */
    void editMember(Member oldMember, int branchId, int samityId, int primaryProductId, String name,
                    String code, String gender, String mobile, String fathersSpouseName,
                    String fathersSpouseRelationship, String maritalStatus, String fatherName, String spouseName,
                    String birthDay, String memberPicture, String filePath, String nationalId,
                    String birthRegistrationNo, double admissionFee, int passbookNo, double passbookAmount,
                    int lastAchievedDegree, String nationality, int status, String fingerThumb,
                    String fingerIndex);

    /**
     * Both callbacks carry a Member, so the screen gets the stored state both before and after the
     * edit.
     */
    interface View extends BaseView {
        void onMemberRetrieved(Member member);

        void onMemberUpdated(Member member);
    }
}
