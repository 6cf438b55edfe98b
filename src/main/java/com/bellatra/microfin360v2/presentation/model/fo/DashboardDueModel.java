/*
 * Totals the due amounts and the due collections passed in, each in its own constructor loop; the
 * two sums are kept apart and never netted against each other.
 */
package com.bellatra.microfin360v2.presentation.model.fo;

import com.bellatra.microfin360v2.domain.model.fo.Due;
import com.bellatra.microfin360v2.domain.model.fo.DueCollection;

import java.util.List;

public class DashboardDueModel {

    private List<Due> dueList;
    private List<DueCollection> dueCollectionList;

    private double cumulativeDue, dueCollection;

    public DashboardDueModel(List<Due> dueList, List<DueCollection> dueCollectionList) {
        this.dueList = dueList;
        cumulativeDue = 0.0;
        // A null or empty list leaves its total at 0.0; the same guard covers the collection list
        // below.
        if (dueList!= null && dueList.size() > 0) {
            for (int i = 0; i < dueList.size(); i++) {
                cumulativeDue += dueList.get(i).getDueAmount();
            }
        }

        this.dueCollectionList = dueCollectionList;
        dueCollection = 0.0;
        if (dueCollectionList!= null && dueCollectionList.size() > 0) {
            for (int i = 0; i < dueCollectionList.size(); i++) {
                dueCollection += dueCollectionList.get(i).getAmount();
            }
        }
    }

    public double getCumulativeDue() {
        return cumulativeDue;
    }

    public double getDueCollection() {
        return dueCollection;
    }
}
