/*
 * Declares a form that loads spinner data and submits an MraMember. getSpinnerData returns void.
 * Its View has paired setters for division, district, upazila, union, post office and village
 * lists, one plain and one ForPermanent each, plus setConverter. A submission ends in one of three
 * View callbacks.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.District;
import com.bellatra.microfin360v2.domain.model.fo.Division;
import com.bellatra.microfin360v2.domain.model.fo.PostOffice;
import com.bellatra.microfin360v2.domain.model.fo.Union;
import com.bellatra.microfin360v2.domain.model.fo.Upazila;
import com.bellatra.microfin360v2.domain.model.fo.Village;
import com.bellatra.microfin360v2.presentation.converter.fo.MraConverter;
import com.bellatra.microfin360v2.presentation.model.fo.MraMember;
import com.bellatra.microfin360v2.presentation.model.fo.MraMemberValidation;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface MraContractPresenter extends BasePresenter {
    void addMraMember(MraMember mraMember);
    void getSpinnerData();

    interface View extends BaseView{
        /**
         * Each location level has two setters, a plain one and a ForPermanent one, so the same
         * list type can feed two separate sets of inputs.
         */
        void setDivisionList(List<Division> divisions);
        void setDivisionListForPermanent(List<Division> divisions);
        void setDistrictList(List<District> districts);
        void setDistrictListForPermanent(List<District> districts);
        void setUpazila(List<Upazila> upazilaList);
        void setUpazilaForPermanent(List<Upazila> upazilaList);
        void setUnion(List<Union> unionList);
        void setUnionForPermanent(List<Union> unionList);
        void setPostOffice(List<PostOffice> postOfficeList);
        void setPostOfficeForPermanent(List<PostOffice> postOfficeList);
        void setVillage(List<Village> villageList);
        void setVillageForPermanent(List<Village> villageList);
        /**
         * Hands the View an MraConverter instance instead of a list.
         */
        void setConverter(MraConverter converter);
        /**
         * Upload has three outcomes: success with a message and memberId, failure with
         * a message, or a list of validation errors.
         */
        void onMemberUploaded(String message, int memberId);
        void onMemberNotUploaded(String message);
        void onMemberUploadError(List<MraMemberValidation> mraMemberValidationList);

    }
}
