/*
 * Samity creation. addNewSamity takes eighteen flat fields, including latitude and longitude as
 * doubles, and opening date, day, time and type as Strings. The View has onSamityAdded with no
 * data and onValidationError taking a list of UploadError entries.
 */
package com.bellatra.microfin360v2.presentation.presenters.fo;

import com.bellatra.microfin360v2.domain.model.fo.UploadError;
import com.bellatra.microfin360v2.presentation.ui.BaseView;

import java.util.List;

public interface AddSamityPresenter extends BasePresenter{

    void addNewSamity(String name, String actualCode, String code,
                      int foId, int branchId, int productId, int workingAreaId, int registrationNo,
                      int idSequenceNo, String samityDay, String samityTime, String samityType,
                      String openingDate, int maxMember, int isSamityDayObsolete, double latitude, double longitude, String isGroupOrIndividual);

    interface View extends BaseView{
        void onSamityAdded();
        void onValidationError(List<UploadError> errors);
    }
}
