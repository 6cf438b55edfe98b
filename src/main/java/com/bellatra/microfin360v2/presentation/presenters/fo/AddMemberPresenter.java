package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.presentation.ui.BaseView;

public interface AddMemberPresenter extends BasePresenter {

    /**
     * Only positions and types count: AddMemberActivity passes its form fields in another order
     * than these names say.
     */
    void addNewMember(int branchId, int samityId, int productId, String firstName, String middleName,
                      String lastName, String fatherName, String motherName, String spouseName,
                      String nationalId, String birthCertificate, String phone, String address,
                      String village, String post, String policeStation, String district,
                      double monthlyIncome, int occupationId, double currentSavings, int educationId,
                      String nominee, int relationId, String nomineeAddress, String photoPath);

    interface View extends BaseView {
        void onMemberAdded();
    }
}
