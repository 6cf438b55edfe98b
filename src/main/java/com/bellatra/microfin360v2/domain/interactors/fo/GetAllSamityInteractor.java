package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Samity;

import java.util.List;

public interface GetAllSamityInteractor extends Interactor {
    interface Callback{
        /**
         * samityDay travels back with the list, so the receiver need not store it separately.
         */
        void onSamitiesRetrieved(List<Samity> samityList, String samityDay);
    }
}
