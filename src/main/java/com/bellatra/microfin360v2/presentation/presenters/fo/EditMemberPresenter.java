package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface EditMemberPresenter {

    void getMemberById(int id);

    /**
     * Same argument order as AddMemberPresenter.addNewMember, after the member being edited.
     */
    void editMember(Member oldMember, int samityId, int branchId, int centerId, String name,
                    String fatherName, String motherName, String spouseName, String nid,
                    String mobileNumber, String presentAddress, String profession, String dob,
                    String gender, String religion, String maritalStatus, String education,
                    String picture, double shareTakenValue, int shareTakenQuantity, double amount,
                    int savingProductId, String bankName, int bankBranchName, String accountNumber,
                    String date);

    interface View extends BaseView {
        void onMemberRetrieved(Member member);

        void onMemberUpdated(Member member);
    }
}
