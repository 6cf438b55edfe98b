package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.network.model.fo.RESTNewSamity;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface EditSamityPresenter extends BasePresenter {
    void getSamityById(int samityId);

    void getMembersBySamity(int samityId);

    /**
     * Edited values travel as separate arguments alongside the RESTNewSamity. Location fields are
     * ints, and latitude and longitude are primitive doubles.
     */
    void editSamity(RESTNewSamity samity, String samityName, String shortName, String remarks, int divisionId,
                    int districtId, int thanaId, int unionId, int villageId, int postOfficeId,
                    String address, String samityType,
                    String formationDate, String meetingDay, int meetingFrequency,
                    int collectorId, double latitude, double longitude, String meetingTime);


    interface View extends BaseView {
        void onSamityRetrieved(RESTNewSamity samity);
        void showMemberList(List<Member> memberList);
        void onSamityUpdated();
        /**
         * Validation problems arrive as a list of UploadError, separate from the argument-free
         * onSamityUpdated.
         */
        void onValidationError(List<UploadError> errorList);
    }
}
