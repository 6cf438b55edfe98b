/*
 * Returns six location lists, Division through Village, in one Callback call, or a message string
 * through onMraLocationnotRetrieved.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.District;
import com.bellatra.microfin360v2.domain.model.fo.Division;
import com.bellatra.microfin360v2.domain.model.fo.PostOffice;
import com.bellatra.microfin360v2.domain.model.fo.Union;
import com.bellatra.microfin360v2.domain.model.fo.Upazila;
import com.bellatra.microfin360v2.domain.model.fo.Village;

import java.util.List;

public interface GetAllMraLocationInteractor extends Interactor {
    interface Callback{
        /**
         * The six lists have distinct element types, so misordering them does not compile;
         * implementers keep the order Division, District, Upazila, Union, PostOffice, Village.
         */
        void onMraLocationRetrieved(
                List<Division>divisionList,
                List<District>districtList,
                List<Upazila>upazilaList,
                List<Union>unionList,
                List<PostOffice>postOfficeList,
                List<Village>villageList
        );
        void onMraLocationnotRetrieved(String msg);
    }
}
