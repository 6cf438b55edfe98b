/*
 * Hands every EducationalQualification back through its Callback in one list; no separate
 * not-found method is declared.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.EducationalQualification;

import java.util.List;

public interface GetAllEduLabelInteractor extends Interactor {
    interface Callback{
        void onEduLabelRetrieved(List<EducationalQualification> educationalQualificationList);
    }
}
