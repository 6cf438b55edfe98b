/*
 * Returns all dues and their due collections together, as two lists in one Callback call, with no
 * failure method.
 */
package com.bellatra.microfin360v2.domain.interactors.fo;

import com.bellatra.microfin360v2.domain.interactors.base.Interactor;
import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.DueCollection;

import java.util.List;

public interface GetAllDueInteractor extends Interactor {
    interface Callback{
        void onDueRetrieved(List<Due> dueList, List<DueCollection> dueCollectionList);
    }
}
