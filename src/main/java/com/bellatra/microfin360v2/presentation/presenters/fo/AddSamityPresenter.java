package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AddSamityPresenter extends BasePresenter{

    /**
     * Eighteen parameters. Opening date, meeting day and meeting time are Strings, so their format
     * is not checked by this signature.
     */
    void addNewSamity(String samityName, String samityCode, String samityOpeningDate,
                      int samityTypeID, int officeID, int employeeID, int areaID, int branchID,
                      int productID, String address, String contactPerson, String meetingDay,
                      String meetingTime, int memberCount, int verifiedBy, double openingSavings, double openingLoan, String remarks);

    interface View extends BaseView{
        void onSamityAdded();
        /**
         * Validation failures arrive as a list of UploadError, apart from the plain message given
         * to onError.
         */
        void onValidationError(List<UploadError> errors);
    }
}
