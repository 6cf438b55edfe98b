/*
 * Declares editing a samity: loading it by id, listing its members and submitting changes. The
 * View receives the samity as a RESTNewSamity, the member list, a no-argument notice on success,
 * and a list of UploadError when validation fails.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.Member;
import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.network.model.fo.RESTNewSamity;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface EditSamityPresenter extends BasePresenter {
    void getSamityById(int samityId);

    /**
     * Takes the same samityId as getSamityById but returns the samity's members rather than the
     * samity itself.
     */
    void getMembersBySamity(int samityId);

    /**
     * Edited values travel as separate arguments alongside the RESTNewSamity. latitude and
     * longitude are primitive doubles.
     */
    void editSamity(RESTNewSamity samity, String name, String actualCode, String code, int foId,
                    int branchId, int productId, int workingAreaId, int registrationNo, int idSequenceNo,
                    String samityDay, String samityTime,
                    String samityType, String openingDate, int maxMember,
                    int isSamityDayObsolete, double latitude, double longitude, String isGroupOrIndividual);


    interface View extends BaseView {
        void onSamityRetrieved(RESTNewSamity samity);
        void showMemberList(List<Member> memberList);
        /**
         * Takes no argument, so a View that needs the saved values must keep what it submitted.
         */
        void onSamityUpdated();
        /**
         * Validation failures come here as a list, apart from onSamityUpdated, so the caller has
         * to handle both paths.
         */
        void onValidationError(List<UploadError> errorList);
    }
}
